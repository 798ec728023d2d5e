// Stand-in for the Bukkit API: a plug-in's command from plugin.yml, with its usage and executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Host: runs the executor; false sends the usage, an exception an internal error. */
	public void execute(CommandSender sender, String label, String[] args) {
		// Tests no permission here, unlike Bukkit.
		try {
			if (!executor.onCommand(sender, this, label, args)) {
				sender.sendMessage(usage.replace("<command>", label));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}
}
