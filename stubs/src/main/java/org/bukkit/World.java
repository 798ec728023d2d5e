// Stand-in for the Bukkit API: a world with its time of day, weather, players and blocks.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class World {
	public enum Environment {
		NORMAL, NETHER, THE_END
	}

	private static final Random RANDOM = new Random();

	private final String name;
	private final Environment environment;
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private long time;
	private boolean storm;
	private boolean thundering;
	private int weatherDuration = duration(false);
	private int thunderDuration = duration(false);

	public World(String name, Environment environment) {
		this.name = name;
		this.environment = environment;
	}

	public String getName() {
		return name;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = ((time % 24000) + 24000) % 24000;
		System.out.println("[time " + name + "] set to " + this.time);
	}

	public boolean hasStorm() {
		return storm;
	}

	/** Calls a WeatherChangeEvent when the state would change, and changes it unless cancelled. */
	public void setStorm(boolean storm) {
		if (storm == this.storm) {
			return;
		}
		WeatherChangeEvent event = new WeatherChangeEvent(this, storm);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			this.storm = storm;
			System.out.println("[weather " + name + "] rain " + (storm ? "starts" : "stops"));
		}
	}

	public boolean isThundering() {
		return thundering;
	}

	/** Calls a ThunderChangeEvent when the state would change, and changes it unless cancelled. */
	public void setThundering(boolean thundering) {
		if (thundering == this.thundering) {
			return;
		}
		ThunderChangeEvent event = new ThunderChangeEvent(this, thundering);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			this.thundering = thundering;
			System.out.println("[weather " + name + "] thunder " + (thundering ? "starts" : "stops"));
		}
	}

	public int getWeatherDuration() {
		return weatherDuration;
	}

	public void setWeatherDuration(int duration) {
		weatherDuration = duration;
	}

	public int getThunderDuration() {
		return thunderDuration;
	}

	public void setThunderDuration(int duration) {
		thunderDuration = duration;
	}

	public List<Player> getPlayers() {
		return players;
	}

	public void strikeLightning(Location location) {
		// This is only printed, and nothing is returned; Bukkit spawns a lightning strike and
		// returns it.
		System.out.println("[lightning " + name + "] at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
	}

	public Block getBlockAt(Location location) {
		int x = (int) Math.floor(location.getX());
		int y = (int) Math.floor(location.getY());
		int z = (int) Math.floor(location.getZ());
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	/** Host: one tick. Time moves on; at the end of a duration the weather flips and a new one is drawn. */
	void tick() {
		time = (time + 1) % 24000;
		if (--weatherDuration <= 0) {
			setStorm(!storm);
			weatherDuration = duration(storm);
		}
		if (--thunderDuration <= 0) {
			setThundering(!thundering);
			thunderDuration = duration(thundering);
		}
	}

	/** Ticks a state lasts: half a day to a day while on, half a day to a week and a half while off. */
	private static int duration(boolean on) {
		return 12000 + RANDOM.nextInt(on ? 12000 : 168000);
	}
}
