/*
 * Prints the usage list of every /wg subcommand to the sender, each line led by Utils.PREFIX,
 * choosing the layout by whether the sender is a player, and always returns true. Both layouts
 * list the same fourteen subcommands in the same order.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Utils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1Help 
{
	static boolean run(CommandSender sender)
	{
		// For players, the world argument of the weather, time, check and forecast lines follows
		// an extra "|" after the subcommand, e.g. "/wg sun | <world>/:all"; ":all" stands in place
		// of a world name.
		if(sender instanceof Player)
		{
			sender.sendMessage(Utils.PREFIX + "| /wg sun | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg rain | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg storm | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg day | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg night | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg sunrise | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg sunset | <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg check | <world>");
			sender.sendMessage(Utils.PREFIX + "| /wg forecast | <world>");
			sender.sendMessage(Utils.PREFIX + "| /wg reload");
			sender.sendMessage(Utils.PREFIX + "| /wg states");
			sender.sendMessage(Utils.PREFIX + "| /wg tool");
			sender.sendMessage(Utils.PREFIX + "| /wg strike <player>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg set <world> sun/rain/storm/day/night true/false");
		}
		else
		{
			// Console senders get the same lines with the argument directly after the subcommand;
			// the reload, states, tool, strike and set lines match the player branch word for
			// word.
			sender.sendMessage(Utils.PREFIX + "| /wg sun <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg rain <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg storm <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg day <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg night <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg sunrise <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg sunset <world>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg check <world>");
			sender.sendMessage(Utils.PREFIX + "| /wg forecast <world>");
			sender.sendMessage(Utils.PREFIX + "| /wg reload");
			sender.sendMessage(Utils.PREFIX + "| /wg states");
			sender.sendMessage(Utils.PREFIX + "| /wg tool");
			sender.sendMessage(Utils.PREFIX + "| /wg strike <player>/:all");
			sender.sendMessage(Utils.PREFIX + "| /wg set <world> sun/rain/storm/day/night true/false");
		}

		// True is returned for both branches, so any sender type counts as handled.
		return true;
	}
}
