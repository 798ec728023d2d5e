// Stand-in for the Bukkit API: a player's items; the first stack is the one held.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	public void addItem(ItemStack... stacks) {
		items.addAll(Arrays.asList(stacks));
	}

	/** Host: the stack held, or null. */
	public ItemStack getItemInHand() {
		return items.isEmpty() ? null : items.get(0);
	}
}
