/*
 * Tells a player the current weather of the world they stand in, filling the %s placeholder of the
 * ITS_TODAY message with the weather name from getWeather.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.getWeather;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1Check
{

   static boolean run(CommandSender sender)
   {
       
       // Only players have a world to ask about, so any other sender gets no message and false is
       // returned.
       if(sender instanceof Player){
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("ITS_TODAY").replaceAll("%s", getWeather(((Player) sender).getWorld()).getName())));
           return true;
       }
       return false;
       
   }

}
