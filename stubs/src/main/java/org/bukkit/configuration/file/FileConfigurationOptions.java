// Stand-in for the Bukkit API: a configuration's options.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;

	/** With copyDefaults on, save writes the defaults too; values already set win. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
