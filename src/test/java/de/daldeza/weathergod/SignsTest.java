/*
 * A sign whose lines read [WeatherGod] and a world name is taken, shows that world's weather and
 * then a forecast, is dropped when broken, and is kept in signs.txt across a restart. The expected
 * text lists the sign's four lines.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class SignsTest extends PluginTest {

	@Test
	void aSignShowsTheWeatherThenTheForecastAndBreakingItDropsIt() throws Exception {
		server.placeSign(steve, 1, 64, 1, "[WeatherGod]", "world");
		// Right after placing, the third line is the lowercase weather name and the fourth is
		// empty; the capitalised name and the forecast come with the periodic update.
		assertSays(printed(), "[sign world 1,64,1] [WeatherGod] | world | sunny | ");
		// Rain is due in 3000 ticks, which is 2.5 minutes and shown as 3min, before thunder at
		// 6000, so rain is the forecast.
		run(steve, "wg wd 3000");
		run(steve, "wg td 6000");
		ticks(20);
		assertSays(printed(), "[sign world 1,64,1] [WeatherGod] | world | Sunny | 3min: Rainy");
		// It is now stormy, and thunder ends at 1200 ticks, 1 minute, before rain ends at 6000, so
		// rain comes next.
		world.setStorm(true);
		world.setThundering(true);
		world.setWeatherDuration(6000);
		world.setThunderDuration(1200);
		ticks(20);
		assertSays(printed(), "[sign world 1,64,1] [WeatherGod] | world | Stormy | 1min: Rainy");

		server.breakBlock(steve, 1, 64, 1);
		server.stop();
		// The broken sign was dropped, so nothing is saved.
		assertEquals("", read("signs.txt"));
	}

	@Test
	void aSignPlacedAfterOneWasBrokenKeepsTheOthers() throws Exception {
		server.placeSign(steve, 1, 64, 1, "[WeatherGod]", "world");
		server.placeSign(steve, 2, 64, 1, "[WeatherGod]", "world");
		// Placing after a removal must not overwrite another sign's entry, so two lines remain.
		server.breakBlock(steve, 1, 64, 1);
		server.placeSign(steve, 3, 64, 1, "[WeatherGod]", "world");
		server.stop();
		assertEquals(2, read("signs.txt").trim().split("\n").length);
	}

	@Test
	void signsAreSavedOnDisableAndLoadedOnTheNextEnablesFirstTickLessThoseWhoseBlockIsGone() throws Exception {
		server.placeSign(steve, 1, 64, 1, "[WeatherGod]", "world");
		server.stop();
		// Each line reads id;world;targetWorld;x;y;z.
		assertEquals("0;world;world;1.0;64.0;1.0", read("signs.txt").trim());

		// Two added entries point at blocks that were never placed and must be gone after the
		// first tick; the kept sign is saved with id 2, its place among the loaded lines, not the
		// 0 it was written with.
		write("signs.txt", "0;world;world;7.0;64.0;7.0\n1;world;world;8.0;64.0;8.0\n" + read("signs.txt"));
		enable();
		world.setStorm(true);
		ticks(1);
		assertSays(printed(), "[sign world 1,64,1] [WeatherGod] | world | Rainy | ");
		server.stop();
		assertEquals("2;world;world;1.0;64.0;1.0", read("signs.txt").trim());
	}

	@Test
	void aSignForAMissingOrNetherWorldOrWithoutPermissionIsNotTaken() throws Exception {
		server.placeSign(steve, 1, 64, 1, "[WeatherGod]", "nowhere");
		assertSays(printed(), "World not found: ");
		server.placeSign(steve, 2, 64, 1, "[WeatherGod]", "world_nether");
		assertSays(printed(), "Only normal worlds are allowed to be shown on signs!");
		Player alex = join("Alex", false);
		server.placeSign(alex, 3, 64, 1, "[WeatherGod]", "world");
		// Without permission the sign stays up, but its weather lines are blank and it is not
		// registered.
		assertSays(printed(), "[sign world 3,64,1] [WeatherGod] | world |  | ");
		server.stop();
		assertEquals("", read("signs.txt"));
	}
}
