/*
 * Sets a world named in the argument to day, or every NORMAL world when the argument is ":all".
 * Each world's "day" switch in the worlds config must be true. For a single world a false switch
 * gives an error, while the ":all" case skips that world without a message.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.worldsConfig;

import de.daldeza.weathergod.enums.Time;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.command.CommandSender;

public class Command2Day
{

   static boolean run(CommandSender sender, String arg1)
   {
       // The match ignores case, so ":ALL" works too.
       if(arg1.equalsIgnoreCase(":all")){
           for(World currentWorld : Bukkit.getWorlds()){
               // A world changes only if it is NORMAL and its "day" switch is true. The others are
               // skipped.
               if(currentWorld.getEnvironment() == Environment.NORMAL && worldsConfig.get().getBoolean(currentWorld.getName() + ".day")){
                   currentWorld.setTime(Time.DAY.getTime());
               }
           }
           // This confirmation is sent even when no world was changed.
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("TIME_DAY_ALL")));
           return true;
       }
       
       World world = Bukkit.getWorld(arg1);
       
       if(world == null){
           // Unknown names end here, with the typed name appended to the error.
           sender.sendMessage(ERROR + MESSAGES.get("WORLD_NOT_FOUND") + arg1);
       }
       
       else if(!worldsConfig.get().getBoolean(world.getName() + ".day")){
           // The world exists but its "day" switch is false, so its time stays as it is.
           sender.sendMessage(ERROR + MESSAGES.get("TIME_CANNOT_BE_SET_DAY") + world.getName());
       }
       
       else{
           world.setTime(Time.DAY.getTime());
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("TIME_SET_DAY")) + world.getName());
       }
       
       
       // Every path returns true, including the not-found and refused cases.
       return true;
   }

}
