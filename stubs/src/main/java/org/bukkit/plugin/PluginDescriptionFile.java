// Stand-in for the Bukkit API: what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	/**
	 * No entry is checked here, unlike Bukkit, which rejects a plugin.yml lacking name, main or
	 * version; here a missing version reads as "null".
	 */
	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	/** "author", then the list "authors". */
	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		List<String> authors = new ArrayList<>();
		if (yaml.get("author") != null) {
			authors.add(String.valueOf(yaml.get("author")));
		}
		if (yaml.get("authors") instanceof List) {
			authors.addAll((List<String>) yaml.get("authors"));
		}
		return authors;
	}

	public String getWebsite() {
		return (String) yaml.get("website");
	}

	/** Each command's name with its entries (aliases, usage). */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = yaml.get("commands");
		return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
