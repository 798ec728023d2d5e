// Stand-in for the Bukkit API: a player online in a world; its permissions are those granted to it.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final boolean op;
	private final World world;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();

	public Player(String name, boolean op, World world, Location location) {
		super(name);
		this.op = op;
		this.world = world;
		this.location = location;
	}

	/** Host: grants a permission. */
	public void grant(String permission) {
		permissions.add(permission);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Op status is ignored here, unlike Bukkit, where an op also has every permission whose
		// default is op, unregistered ones included.
		return permissions.contains(permission);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public String getDisplayName() {
		return getName();
	}
}
