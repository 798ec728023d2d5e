/*
 * Starts plain rain in the player's current world when its "rain" switch in the worlds config is
 * true, and otherwise sends an error naming the world.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.worldsConfig;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1Rain
{

   static boolean run(CommandSender sender)
   {
       if(sender instanceof Player){
           World world = ((Player)sender).getWorld();
           
           // Key example: a world named "world" is checked under "world.rain".
           if(!worldsConfig.get().getBoolean(world.getName() + ".rain")){
               sender.sendMessage(ERROR + MESSAGES.get("W_CANNOT_SET_RAIN") + world.getName());
           }
           else{
               // Storm on with thundering off gives rain without thunder. Turning thundering off
               // matters because the storm command leaves it on, and without this step rain would
               // keep the thunder.
               world.setStorm(true);
               world.setThundering(false);
               sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("W_SET_RAIN")) + world.getName());
           }
           return true;
       }
       return false;
   }

}
