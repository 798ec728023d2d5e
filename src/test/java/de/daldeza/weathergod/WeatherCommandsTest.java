/*
 * Checks sun, rain and storm on the sender's world, a named world and :all, then check, forecast
 * with its minutes, states listing the normal worlds, and wd and td, which show or set the
 * sender's durations. Weather reads as rainy with rain alone and as stormy with thunder as well.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

class WeatherCommandsTest extends PluginTest {

	@ParameterizedTest
	@CsvSource({ "sun, false, false, sun", "rain, true, false, rain", "storm, true, true, storm" })
	void weatherIsSetOnTheOwnWorldANamedWorldAndAllNormalWorlds(String command, boolean storm, boolean thunder, String word) {
		for (String line : new String[] { "Steve: wg " + command, "wg " + command + " world", "wg " + command + " :all" }) {
			// Each run starts from the opposite of the expected state, so the command must set
			// both flags itself.
			world.setStorm(!storm);
			world.setThundering(!thunder);
			String printed = line.startsWith("Steve") ? run(steve, line.substring(7)) : console(line);
			assertEquals(storm, world.hasStorm(), line);
			assertEquals(thunder, world.isThundering(), line);
			assertSays(printed, line.endsWith(":all") ? "Weather set to " + word + " in all worlds!" : "Weather set to " + word + " in: world");
		}
		// :all leaves the nether world dry.
		assertFalse(nether.hasStorm() || nether.isThundering());
		assertSays(console("wg " + command + " nowhere"), "World not found: nowhere");
	}

	@Test
	void checkTellsTheWeatherOfTheOwnOrANamedWorld() {
		world.setStorm(true);
		// A named world is added to the end of the reply.
		assertSays(run(steve, "wg check"), "It's rainy at the moment.");
		world.setThundering(true);
		assertSays(console("wg check world"), "It's stormy at the moment in world.");
		assertSays(console("wg check nowhere"), "World not found: nowhere");
	}

	@Test
	void forecastTellsTheNextWeatherAndTheMinutesFromTheDurations() {
		// It is sunny, and rain is due at 3000 ticks, 2.5 minutes and rounded to 3, ahead of
		// thunder at 6000.
		run(steve, "wg wd 3000");
		run(steve, "wg td 6000");
		assertSays(run(steve, "wg forecast"), "It's going to be rainy in ca. 3min");
		// It is raining, and thunder is due at 2000 ticks, about 1.67 minutes and shown as 2,
		// ahead of the rain's 3000, so a storm is next.
		world.setStorm(true);
		world.setThunderDuration(2000);
		assertSays(console("wg forecast world"), "It's going to be stormy in ca. 2min in world.");
		// It is stormy, and thunder ends at 1200, one minute, before rain at 6000, so rain is
		// next.
		world.setThundering(true);
		world.setWeatherDuration(6000);
		world.setThunderDuration(1200);
		assertSays(console("wg forecast world"), "It's going to be rainy in ca. 1min in world.");
		assertSays(console("wg forecast nowhere"), "World not found: nowhere");
	}

	@Test
	void statesListsEachNormalWorldWithWeatherAndTime() {
		// 18000 is night; the new world starts at time 0, which is day.
		world.setTime(18000);
		world.setStorm(true);
		server.createWorld("other", org.bukkit.World.Environment.NORMAL);
		String printed = console("wg states");
		assertSays(printed, "world: rainy (night)", "other: sunny (day)");
		// Only normal worlds are listed.
		assertFalse(printed.contains("world_nether"));
	}

	@Test
	void durationsAreShownAndSet() {
		world.setWeatherDuration(1234);
		world.setThunderDuration(4321);
		// Without a number, wd and td print the current value.
		assertSays(run(steve, "wg wd"), "[WD] 1234");
		assertSays(run(steve, "wg td"), "[TD] 4321");
		// With a number, they set that duration on the sender's world.
		run(steve, "wg wd 50");
		run(steve, "wg td 60");
		assertEquals(50, world.getWeatherDuration());
		assertEquals(60, world.getThunderDuration());
	}
}
