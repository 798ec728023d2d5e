/*
 * Plugin entry point. On enable it sets the shared Utils fields, starts two scheduled tasks, and
 * loads config.yml, the per-world worlds.yml and the language texts. It then registers the command
 * and four listeners. On disable it writes the sign map to disk.
 */
package de.daldeza.weathergod;

import de.daldeza.weathergod.commands.Commands;
import de.daldeza.weathergod.listeners.PlayerListener;
import de.daldeza.weathergod.listeners.TimeListener;
import de.daldeza.weathergod.listeners.ToolListener;
import de.daldeza.weathergod.listeners.WeatherListener;
import de.daldeza.weathergod.listeners.schedulers.SignLoader;
import de.daldeza.weathergod.listeners.schedulers.Timer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class WeatherGod extends JavaPlugin {

	public Map<Integer, WGSign> signs;
	private Timer timer;
	
	@Override
	public void onDisable() {
		try {
			// An IOException is only printed, so disabling still completes and logs.
			SignsLoader.save(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Utils.printConsole("Disabled!");
		super.onDisable();
	}

	@Override
	public void onEnable() {
		// The Utils fields are set first because printConsole and the chat prefixes read them.
		Utils.PLUGIN = this;
		Utils.NAME = getDescription().getName();
		Utils.PREFIX = ChatColor.BLUE + "[" + Utils.NAME + "] " + ChatColor.YELLOW;
		Utils.ERROR = ChatColor.BLUE + "[" + Utils.NAME + "] " + ChatColor.RED;
		
		
		signs = new HashMap<>();
		SignLoader.plugin = this;
		SignLoader.schedule();
		
		
		this.timer = new Timer(this);
		this.timer.schedule();
		
		// The worlds config must exist before loadConfigs, which fills in its defaults.
		Utils.worldsConfig = new BukkitConfig(this, "worlds");
		
		loadConfigs();
		
		getCommand("weathergod").setExecutor(new Commands(this));
		getServer().getPluginManager().registerEvents(new ToolListener(this), this);
		getServer().getPluginManager().registerEvents(new WeatherListener(), this);
		getServer().getPluginManager().registerEvents(new TimeListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
		
		Utils.printConsole("Enabled!");
		super.onEnable();
	}
	/**
	 * Loads the configs
	 */
	private void loadConfigs() {
		getConfig().addDefault("tool", true);
		getConfig().addDefault("lang", "en");
		
		// copyDefaults plus saveConfig writes any missing tool or lang key into config.yml, so
		// lang falls back to en when the key is absent.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		
		for(World world : getServer().getWorlds()) {
			// Only NORMAL worlds get entries; for example, a world named world gets world.sun,
			// world.rain, world.storm, world.day and world.night, each defaulting to true.
			if(world.getEnvironment() != World.Environment.NORMAL) {
				continue;
			}
			Utils.worldsConfig.get().addDefault(world.getName() + ".sun", true);
			Utils.worldsConfig.get().addDefault(world.getName() + ".rain", true);
			Utils.worldsConfig.get().addDefault(world.getName() + ".storm", true);
			Utils.worldsConfig.get().addDefault(world.getName() + ".day", true);
			Utils.worldsConfig.get().addDefault(world.getName() + ".night", true);
		}
		Utils.worldsConfig.get().options().copyDefaults(true);
		Utils.worldsConfig.save();
		Utils.worldsConfig.reload();
		
		// Runs last, after config.yml has been saved and reloaded, because it reads the lang
		// setting.
		Lang.loadLang(this);
	}
}
