/*
 * Checks day, sunset, night and sunrise on the sender's world, a named world and :all, and that a
 * phase is refused while a switch it needs is off.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TimeCommandsTest extends PluginTest {

	/** Each phase as Utils.getTime reads the ticks: from, until. */
	@ParameterizedTest
	@CsvSource({ "day, 0, 12000", "sunset, 12000, 14000", "night, 14000, 22000", "sunrise, 22000, 24000" })
	void timeLandsInThePhaseOnTheOwnWorldANamedWorldAndAllNormalWorlds(String command, long from, long until) {
		for (String line : new String[] { "Steve: wg " + command, "wg " + command + " world", "wg " + command + " :all" }) {
			// Starting 12000 ticks past the phase start puts the world outside the phase; for
			// sunrise, 22000 + 12000 wraps to 10000, in the day, so the command must move the
			// time.
			world.setTime(from + 12000);
			// The player form drops its 7-character "Steve: " prefix.
			String printed = line.startsWith("Steve") ? run(steve, line.substring(7)) : console(line);
			assertTrue(world.getTime() >= from && world.getTime() < until, line + ": " + world.getTime());
			assertSays(printed, line.endsWith(":all") ? "Time set to " + command + " in all worlds!" : "Time set to " + command + " in: world");
		}
		// :all leaves the nether world at its starting time 0.
		assertEquals(0, nether.getTime());
		assertSays(console("wg " + command + " nowhere"), "World not found: nowhere");
	}

	/** Sunrise and sunset lie between day and night, so they need both switches. */
	@ParameterizedTest
	@CsvSource({ "day, day", "night, night", "sunrise, day", "sunset, night" })
	void aSwitchedOffPhaseIsRefused(String command, String offSwitch) {
		console("wg set world " + offSwitch + " false");
		// Tick 20 is a value no command here sets, so any move would show.
		world.setTime(20);
		assertSays(run(steve, "wg " + command), "Time can't be set to " + command + " in: world");
		assertSays(console("wg " + command + " world"), "Time can't be set to " + command + " in: world");
		// :all must not move the refused world either; its time stays 20.
		console("wg " + command + " :all");
		assertEquals(20, world.getTime());
	}
}
