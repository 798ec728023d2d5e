/*
 * Covers /wg strike on players and the blaze-rod tool on blocks; the world prints each bolt's
 * position, so the output shows where it fell.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class LightningTest extends PluginTest {

	@Test
	void strikeHitsTheNamedPlayerOrEveryoneButTheSender() {
		// Alex stands at 7, 70, 9 and Steve at the join spot 5, 64, 5, so the two can be told
		// apart; the lowercase name still finds Alex.
		Player alex = server.join("Alex", world, new org.bukkit.Location(world, 7, 70, 9), false);
		String printed = console("wg strike alex");
		assertSays(printed, "[lightning world] at 7.0, 70.0, 9.0", "Player Alex got struck!");

		printed = run(steve, "wg strike :all");
		assertSays(printed, "[lightning world] at 7.0, 70.0, 9.0", "Every player but you got struck!");
		// Steve sent :all, so no bolt may land at his own position.
		assertFalse(printed.contains("at 5.0, 64.0, 5.0"), printed);

		assertSays(console("wg strike nobody"), "Player not found: nobody");
		assertSays(console("wg strike"), "use: /wg strike <player> | :all");
	}

	@Test
	void theToolStrikesTheClickedBlock() {
		// The tool hands over the rod that the right-click below needs.
		assertSays(run(steve, "wg tool"), "Tool given!");
		server.rightClick(steve, 3, 64, -2);
		assertSays(printed(), "[lightning world] at 3.0, 64.0, -2.0");
	}

	@Test
	void theToolNeedsItsPermissionAndTheRodAndCanBeDisabled() throws Exception {
		Player alex = join("Alex", false);
		alex.getInventory().addItem(new org.bukkit.inventory.ItemStack(org.bukkit.Material.BLAZE_ROD, 1));
		// Alex holds a rod but lacks weatherGod.tool, and Steve was given no rod in this test, so
		// neither click may strike.
		server.rightClick(alex, 3, 64, -2);
		server.rightClick(steve, 3, 64, -2);
		assertFalse(printed().contains("lightning"), printed());

		// With tool false in config.yml, even a permitted player with the rod gets no bolt.
		write("config.yml", read("config.yml").replace("tool: true", "tool: false"));
		run(steve, "wg reload");
		assertSays(run(steve, "wg tool"), "Tool is disabled!");
		alex.grant("weatherGod.tool");
		server.rightClick(alex, 3, 64, -2);
		assertFalse(printed().contains("lightning"), printed());
	}
}
