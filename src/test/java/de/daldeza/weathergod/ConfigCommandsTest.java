/*
 * Covers reload and set, the console commands around worlds.yml, which holds for each normal world
 * the switches sun, rain, storm, day and night. Reload has to add entries for worlds created after
 * enabling and keep hand edits to the file. Set has to save a switch and make the matching command
 * refuse.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ConfigCommandsTest extends PluginTest {

	@Test
	void reloadGivesANewWorldItsSwitchesAndKeepsEditsToWorldsYml() throws Exception {
		server.createWorld("new", World.Environment.NORMAL);
		// The new world appears only after enabling, and the edit turns rain off for world, so
		// reload must both add an entry and keep one.
		write("worlds.yml", read("worlds.yml").replace("rain: true", "rain: false"));
		assertSays(console("wg reload"), "Configs reloaded!");

		YamlConfiguration worlds = YamlConfiguration.loadConfiguration(file("worlds.yml"));
		assertTrue(worlds.getBoolean("new.sun") && worlds.getBoolean("new.night"));
		assertFalse(worlds.getBoolean("world.rain"));
		assertSays(run(steve, "wg rain"), "Weather can't be set to rain in: world");
		// The new world can be used right away, so its switches are in effect and not only written
		// to the file.
		assertSays(console("wg sun new"), "Weather set to sun in: new");
	}

	@Test
	void setSavesTheSwitchAndTheMatchingCommandIsRefused() {
		// The type matches regardless of case, and below, 1 is read as true.
		assertSays(console("wg set world Storm false"), "Set storm to false for world: world");
		assertFalse(YamlConfiguration.loadConfiguration(file("worlds.yml")).getBoolean("world.storm"));
		assertSays(run(steve, "wg storm"), "Weather can't be set to storm in: world");
		assertFalse(world.isThundering());

		assertSays(console("wg set world storm 1"), "Set storm to true for world: world");
		assertSays(run(steve, "wg storm"), "Weather set to storm in: world");
	}

	@Test
	void setRefusesMissingAndInvalidArgumentsAndNetherWorlds() {
		assertSays(console("wg set"), "Missing arg2: <world>");
		assertSays(console("wg set world"), "Missing arg3: <type>");
		assertSays(console("wg set world rain"), "Missing arg4: <bool>");
		assertSays(console("wg set world snow false"), "Invalid arg2: snow");
		assertSays(console("wg set world rain maybe"), "Invalid arg3: maybe");
		// The world lookup comes before the environment check, and a nether world is refused.
		assertSays(console("wg set nowhere rain false"), "World not found: nowhere");
		assertSays(console("wg set world_nether rain true"), "World must be normal!");
		// None of the refused calls wrote to worlds.yml, and the nether world still has no entry.
		assertTrue(YamlConfiguration.loadConfiguration(file("worlds.yml")).getBoolean("world.rain"));
		assertFalse(YamlConfiguration.loadConfiguration(file("worlds.yml")).isSet("world_nether"));
	}
}
