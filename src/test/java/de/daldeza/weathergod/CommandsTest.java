/*
 * Checks the command front as the op player and the console see it: the info and help replies, a
 * refusal that leaves the world untouched, and the pointer to help that the console gets for the
 * forms it can't run.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

	@Test
	void infoGivesVersionAndAuthorFromPluginYml() {
		assertSays(run(steve, "wg"), "| Version: 1.0", "| Author: daldeza", "Type '/wg help' for help!");
	}

	@Test
	void helpHasAPlayerAndAConsoleForm() {
		assertSays(run(steve, "wg help"), "| /wg sun | <world>/:all", "| /wg set <world> sun/rain/storm/day/night true/false");
		assertSays(console("weathergod help"), "| /wg sun <world>/:all", "| /wg check <world>");
	}

	@Test
	void aPlayerWithoutThePermissionIsRefusedAndNothingChanges() {
		Player alex = join("Alex", false);
		assertSays(run(alex, "wg storm"), "You don't have permission to perform this command!");
		assertFalse(world.hasStorm());
		// The duration gets a known value so it can be seen that the refused wd left it alone.
		world.setWeatherDuration(1234);
		assertSays(run(alex, "wg wd 5"), "You don't have permission to perform this command!");
		assertEquals(1234, world.getWeatherDuration());
		// With only weatherGod.check granted, check answers while storm and wd above stayed
		// refused.
		alex.grant("weatherGod.check");
		assertSays(run(alex, "wg check"), "It's sunny at the moment.");
	}

	@Test
	void theConsoleGetsTheUsageForTheFormsThatNeedAPlayer() {
		// None of these is carried out for the console; each one, like an unknown subcommand,
		// prints the pointer to /wg help.
		for (String command : new String[] { "sun", "rain", "storm", "day", "night", "sunrise", "sunset", "check", "forecast", "tool", "wd", "td" }) {
			assertSays(console("wg " + command), "/wg help");
		}
		assertSays(console("wg nonsense"), "/wg help");
	}
}
