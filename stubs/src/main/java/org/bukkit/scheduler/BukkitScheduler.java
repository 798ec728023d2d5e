// Stand-in for the Bukkit API: runs plug-in tasks on the server's ticks.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, long[]> due = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	/** A task first runs on a later tick, never inside this call. Ids start at 1. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Ignores plugin; Bukkit throws when the plug-in is disabled.
		lastId++;
		due.put(lastId, new long[] { currentTick + Math.max(1, delay), Math.max(1, period) });
		tasks.put(lastId, task);
		return lastId;
	}

	public void cancelTask(int id) {
		due.remove(id);
		tasks.remove(id);
	}

	/** Host: one tick. Runs every due task; one that throws is logged and stays scheduled. */
	public void tick() {
		currentTick++;
		for (Integer id : new java.util.ArrayList<>(tasks.keySet())) {
			long[] next = due.get(id);
			if (next == null || next[0] > currentTick) {
				continue;
			}
			next[0] += next[1];
			try {
				tasks.get(id).run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
