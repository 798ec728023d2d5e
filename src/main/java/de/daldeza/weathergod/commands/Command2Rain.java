/*
 * Starts plain rain in a world named in the argument, or in every NORMAL world when the argument
 * is ":all". Each world's "rain" switch in the worlds config must be true. For a single world a
 * false switch gives an error, while the ":all" case skips that world without a message.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.worldsConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.command.CommandSender;

public class Command2Rain
{

   static boolean run(CommandSender sender, String arg1)
   {
       // The match ignores case, so ":ALL" works too.
       if(arg1.equalsIgnoreCase(":all")){
           for(World currentWorld : Bukkit.getWorlds()){
               // A world changes only if it is NORMAL and its "rain" switch is true. The others
               // are skipped.
               if(currentWorld.getEnvironment() == Environment.NORMAL && worldsConfig.get().getBoolean(currentWorld.getName() + ".rain")){
                   currentWorld.setStorm(true);
                   // Thundering is cleared so that a world left stormy by the storm command turns
                   // into plain rain.
                   currentWorld.setThundering(false);
               }
           }
           // This confirmation is sent even when no world was changed.
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("W_RAIN_ALL")));
           return true;
       }
       
       World world = Bukkit.getWorld(arg1);
       
       if(world == null){
           sender.sendMessage(ERROR + MESSAGES.get("WORLD_NOT_FOUND") + arg1);
       }
       
       else if(!worldsConfig.get().getBoolean(world.getName() + ".rain")){
           // The world exists but its "rain" switch is false, so its weather stays as it is.
           sender.sendMessage(ERROR + MESSAGES.get("W_CANNOT_SET_RAIN") + world.getName());
       }
       
       else{
           world.setStorm(true);
           world.setThundering(false);
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("W_SET_RAIN")) + world.getName());
       }
       
       
       // Every path returns true, including the not-found and refused cases.
       return true;
   }

}
