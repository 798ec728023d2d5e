/*
 * Sets the player's current world to sunrise, a time between night and day. For that reason it
 * requires both the "day" and the "night" switch of the world to be true. Otherwise the sender
 * gets an error naming the world.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.worldsConfig;

import de.daldeza.weathergod.enums.Time;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1Sunrise
{

   static boolean run(CommandSender sender)
   {
       if(sender instanceof Player){
           World world = ((Player)sender).getWorld();
           // If either switch is false the change is refused. For example, day true and night
           // false still refuses.
           if(!worldsConfig.get().getBoolean(world.getName() + ".day") || !worldsConfig.get().getBoolean(world.getName() + ".night")){
               sender.sendMessage(ERROR + MESSAGES.get("TIME_CANNOT_BE_SET_SUNRISE") + world.getName());
           }
           else{
               // The tick value comes from the SUNRISE entry of the Time enum.
               world.setTime(Time.SUNRISE.getTime());
               sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("TIME_SET_SUNRISE")) + world.getName());
           }
           // A player always gets true here, whether the time was set or refused; only a
           // non-player gets false.
           return true;
       }
       return false;
   }

}
