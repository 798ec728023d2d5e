// Stand-in for the Bukkit API: a copy of a sign's four lines, written back to its block by update().
package org.bukkit.block;

import org.bukkit.ChatColor;

public class Sign extends BlockState {
	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/** Writes the lines to the block and prints the sign's text when it changed. */
	public void update() {
		if (java.util.Arrays.equals(lines, block.lines)) {
			return;
		}
		System.arraycopy(lines, 0, block.lines, 0, 4);
		System.out.println("[sign " + block.world.getName() + " " + block.x + "," + block.y + "," + block.z + "] "
				+ ChatColor.stripColor(String.join(" | ", lines)));
	}
}
