/*
 * Whole seconds of 20 ticks are let pass so that the plug-in's periodic check of the day and night
 * switches gets to run.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The worlds.yml switches on the server's own day cycle, checked by the plug-in every second. */
class DayCycleTest extends PluginTest {

	@Test
	void withBothOnTheDayGoesOnUntouched() {
		// Forty ticks from 11990 cross into sunset at 12000 and end at exactly 12030, so nothing
		// reset the time.
		world.setTime(11990);
		ticks(40);
		assertEquals(12030, world.getTime());
	}

	@Test
	void withNightOffTheWorldIsKeptInTheDay() {
		console("wg set world night false");
		world.setTime(12500);
		ticks(20);
		// Sunset lies on the night side, so with night off it is cut off too.
		assertTrue(world.getTime() < 12000, "sunset is cancelled: " + world.getTime());
		world.setTime(15000);
		ticks(20);
		assertTrue(world.getTime() < 12000, "night is cancelled: " + world.getTime());
	}

	@Test
	void withDayOffTheWorldIsKeptInTheNight() {
		console("wg set world day false");
		ticks(20);
		// The world starts at time 0 and must be moved into the night range, 14000 up to 22000.
		assertTrue(world.getTime() >= 14000 && world.getTime() < 22000, "day is cancelled: " + world.getTime());
		world.setTime(22500);
		ticks(20);
		assertTrue(world.getTime() >= 14000 && world.getTime() < 22000, "sunrise is cancelled: " + world.getTime());
	}
}
