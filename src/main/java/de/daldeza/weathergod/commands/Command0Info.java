/*
 * Sends the sender four prefixed lines of plugin info from the plugin description and always
 * reports the command as handled.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Command0Info 
{
	static boolean run(CommandSender sender)
	{
		sender.sendMessage(Utils.PREFIX + "| Version: " + Utils.PLUGIN.getDescription().getVersion());
		// Shows only the first entry of the description's author list.
		sender.sendMessage(Utils.PREFIX + "| Author: " + Utils.PLUGIN.getDescription().getAuthors().get(0));
		sender.sendMessage(Utils.PREFIX + "| Website: " + ChatColor.BLUE + Utils.PLUGIN.getDescription().getWebsite());
		sender.sendMessage(Utils.PREFIX + "| Type '/wg help' for help!");
		
		return true;
	}
}
