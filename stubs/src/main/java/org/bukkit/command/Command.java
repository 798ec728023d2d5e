// Stand-in for the Bukkit API: a command by the name plugin.yml gives it.
package org.bukkit.command;

public class Command {
	private final String name;

	Command(String name) {
		this.name = name;
	}

	/** The command's name, also when an alias was typed. */
	public String getLabel() {
		return name;
	}
}
