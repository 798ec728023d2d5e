// Stand-in for the Bukkit API: a player clicked a block with the item held.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends CancellableEvent {
	private final Player player;
	private final Action action;
	private final Material material;
	private final Block block;

	public PlayerInteractEvent(Player player, Action action, Material material, Block block) {
		this.player = player;
		this.action = action;
		this.material = material;
		this.block = block;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	/** The material of the item held, AIR when none. */
	public Material getMaterial() {
		return material;
	}

	public Block getClickedBlock() {
		return block;
	}
}
