/*
 * Wraps one YAML file, <name>.yml under a directory (the plugin data folder by default), and loads
 * it lazily. get() runs reload() on first use; reload() reads the file and attaches defaults from
 * a same-named resource bundled with the plugin; save() writes the loaded configuration back.
 * save() does nothing until the file has been loaded at least once.
 */
package de.daldeza.weathergod;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class BukkitConfig {
	
	private Plugin	plugin;
	private String	name;
	private String	path;

	/**
	 * Both stay null until the first reload(), and save() uses that to skip writing a config that
	 * was never loaded.
	 */
	private FileConfiguration	config		= null;
	private File				configFile	= null;
	
	/**
	 * Constructor
	 * 
	 * @param plugin
	 * @param name
	 * @param path
	 */
	public BukkitConfig(Plugin plugin, String name, String path) {
		this.plugin = plugin;
		this.name = name;
		this.path = path;
	}
	/**
	 * Constructor
	 * 
	 * @param plugin
	 * @param name
	 */
	public BukkitConfig(Plugin plugin, String name) {
		this(plugin, name, plugin.getDataFolder().getPath());
	}
	
	/**
	 * Gets the FileConfiuration of this configfile
	 * 
	 * @return FileConfiguration
	 */
	public FileConfiguration get() {
		if(config == null) {
			reload();
		}
		
		return config;
	}
	/**
	 * Reloads the config
	 */
	public void reload() {
		if(configFile == null) {
			configFile = new File(path, name + ".yml");
		}
		
		config = YamlConfiguration.loadConfiguration(configFile);
		
		InputStream defaultConfigStream = plugin.getResource(name + ".yml");
		if (defaultConfigStream != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(defaultConfigStream));
		}
	}
	/**
	 * Saves the current config
	 */
	public void save() {
		if((config == null) || (configFile == null)) {
			return;
		} else {
			try {
				get().save(configFile);
			} catch (IOException exception) {
				plugin.getLogger().severe("Could not save config '" + name + ".yml'!\n" + exception.getMessage());
			}
		}
	}
}
