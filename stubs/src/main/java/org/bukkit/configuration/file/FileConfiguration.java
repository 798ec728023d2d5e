// Stand-in for the Bukkit API: values by dotted path (world.sun is the key sun of the section world),
// with defaults for the keys that are not set.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> root = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private FileConfiguration defaults;

	public FileConfigurationOptions options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new FileConfiguration();
		}
		defaults.set(path, value);
	}

	/** Whether the path holds a value of this configuration's own. */
	public boolean isSet(String path) {
		// Ignores copyDefaults here, whereas Bukkit also counts defaults as set when copyDefaults
		// is on.
		return find(path) != null;
	}

	/** The value, else the default, else false. */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** The value, else the default, else null. */
	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		section.put(keys[keys.length - 1], value);
	}

	/** Writes the values, with copyDefaults on the defaults too, creating missing parent folders. */
	public void save(File file) throws IOException {
		Map<String, Object> values = root;
		if (options.copyDefaults && defaults != null) {
			values = new LinkedHashMap<>();
			merge(values, defaults.root);
			merge(values, root);
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		File parent = file.getAbsoluteFile().getParentFile();
		parent.mkdirs();
		try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(values, writer);
		}
	}

	private Object get(String path) {
		Object value = find(path);
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	@SuppressWarnings("unchecked")
	private Object find(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<String, Object>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object old = into.get(entry.getKey());
			if (entry.getValue() instanceof Map) {
				Map<String, Object> section = old instanceof Map ? (Map<String, Object>) old : new LinkedHashMap<>();
				merge(section, (Map<String, Object>) entry.getValue());
				into.put(entry.getKey(), section);
			} else {
				into.put(entry.getKey(), entry.getValue());
			}
		}
	}
}
