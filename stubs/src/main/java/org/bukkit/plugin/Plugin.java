// Stand-in for the Bukkit API: a loaded plug-in.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

public interface Plugin {
	PluginDescriptionFile getDescription();

	File getDataFolder();

	InputStream getResource(String name);

	Logger getLogger();
}
