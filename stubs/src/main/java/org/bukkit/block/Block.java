// Stand-in for the Bukkit API: one block of a world, with a sign's four lines when it is a sign.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	final World world;
	final int x;
	final int y;
	final int z;
	final String[] lines = { "", "", "", "" };
	private Material type = Material.AIR;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	/** Host: a new type clears the sign's lines. */
	public void setType(Material type) {
		this.type = type;
		java.util.Arrays.fill(lines, "");
	}

	/** A copy of the block's state; a Sign for the sign types. */
	public BlockState getState() {
		if (type == Material.SIGN || type == Material.SIGN_POST || type == Material.WALL_SIGN) {
			return new Sign(this);
		}
		return new BlockState(this);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
