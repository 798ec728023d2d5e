/*
 * A duration is set to 1 so that the next tick flips rain or thunder the way World.tick does. Each
 * case checks that the outcome still fits the worlds.yml switches.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** The worlds.yml switches on the server's own weather, which flips when a duration runs out. */
class ServerWeatherTest extends PluginTest {

	@Test
	void withRainOffRainDoesNotStart() {
		console("wg set world rain false");
		// The world starts dry, so this flip would start rain.
		world.setWeatherDuration(1);
		ticks(1);
		assertFalse(world.hasStorm());
	}

	@Test
	void withSunOffRainDoesNotStop() {
		// Rain is started while every switch is still on, and then sun off must keep it going.
		world.setStorm(true);
		console("wg set world sun false");
		world.setWeatherDuration(1);
		ticks(1);
		assertTrue(world.hasStorm());
	}

	@Test
	void withStormOnAndRainOffAStormStillStartsAndRainStaysOff() {
		console("wg set world rain false");
		world.setThunderDuration(1);
		ticks(1);
		assertTrue(world.hasStorm() && world.isThundering());
		assertFalse(YamlConfiguration.loadConfiguration(file("worlds.yml")).getBoolean("world.rain"));
		assertSays(run(steve, "wg rain"), "Weather can't be set to rain in: world");
	}

	@Test
	void withStormOffThunderDoesNotStart() {
		console("wg set world storm false");
		world.setThunderDuration(1);
		ticks(1);
		// Neither thunder nor rain may follow.
		assertFalse(world.isThundering() || world.hasStorm());
	}

	@Test
	void whenAStormEndsWithRainOffItTurnsSunnyUnlessSunIsOffToo() {
		// When thunder ends with rain off, the rain under it stops too; with sun also off, the
		// storm is kept whole.
		run(steve, "wg storm");
		console("wg set world rain false");
		world.setThunderDuration(1);
		ticks(1);
		assertFalse(world.isThundering() || world.hasStorm());

		run(steve, "wg storm");
		console("wg set world sun false");
		world.setThunderDuration(1);
		ticks(1);
		assertTrue(world.isThundering() && world.hasStorm());
	}
}
