// Stand-in for the Bukkit API: who runs a command. This class itself is the console, op with every
// permission; what it is sent is printed with its name.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public boolean isOp() {
		return true;
	}

	public String getName() {
		return name;
	}
}
