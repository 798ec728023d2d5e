// Stand-in for the Bukkit API: the static front of the one running stand-in server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static List<World> getWorlds() {
		return server.getWorlds();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	/** An online player by name, ignoring case; null when none. */
	public static Player getPlayer(String name) {
		for (World world : server.getWorlds()) {
			for (Player player : world.getPlayers()) {
				// Exact names only; Bukkit also takes prefixes.
				if (player.getName().equalsIgnoreCase(name)) {
					return player;
				}
			}
		}
		return null;
	}
}
