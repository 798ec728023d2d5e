// Stand-in for the Bukkit API: a configuration read from YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new YamlConfiguration();
		}
		try (InputStream stream = Files.newInputStream(file.toPath())) {
			return loadConfiguration(stream);
		} catch (IOException e) {
			e.printStackTrace();
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
		Object values = new Yaml().load(reader);
		// YAML whose top level is not a map gives an empty configuration here, where Bukkit's
		// loader rejects it as invalid.
		if (values instanceof Map) {
			put(config, "", (Map<?, ?>) values);
		}
		return config;
	}

	private static void put(FileConfiguration config, String prefix, Map<?, ?> values) {
		for (Map.Entry<?, ?> entry : values.entrySet()) {
			String path = prefix + entry.getKey();
			if (entry.getValue() instanceof Map) {
				put(config, path + ".", (Map<?, ?>) entry.getValue());
			} else {
				config.set(path, entry.getValue());
			}
		}
	}
}
