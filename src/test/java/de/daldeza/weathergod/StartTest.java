/*
 * Checks what enabling and disabling leave in the data folder: config.yml with the tool on and
 * English, worlds.yml with every switch on for the normal world only, en.yml holding each message
 * key by key, and signs.txt.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

	@Test
	void enablingWritesTheConfigsAndDisablingTheSigns() throws Exception {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file("config.yml"));
		assertTrue(config.getBoolean("tool"));
		assertEquals("en", config.getString("lang"));

		YamlConfiguration worlds = YamlConfiguration.loadConfiguration(file("worlds.yml"));
		for (String key : new String[] { "sun", "rain", "storm", "day", "night" }) {
			assertTrue(worlds.getBoolean("world." + key), key);
		}
		assertFalse(worlds.isSet("world_nether"));

		YamlConfiguration en = YamlConfiguration.loadConfiguration(file("en.yml"));
		for (Map.Entry<String, String> message : Lang.MESSAGES.entrySet()) {
			assertEquals(message.getValue(), en.getString(message.getKey()));
		}

		// signs.txt appears only on disable, even with no signs.
		assertFalse(file("signs.txt").exists());
		server.stop();
		assertTrue(file("signs.txt").exists());
	}
}
