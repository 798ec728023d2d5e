/*
 * Lists every NORMAL world with its weather and time names, one message per world. Any sender may
 * run it and it always returns true.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.getTime;
import static de.daldeza.weathergod.Utils.getWeather;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.command.CommandSender;

public class Command1States
{

   static boolean run(CommandSender sender)
   {
       for(World world : Bukkit.getWorlds()){
           // Worlds of other environments are skipped, as in the rest of the commands.
           if(world.getEnvironment() != Environment.NORMAL){
               continue;
           }
           
           // Output looks like "world: <weather> (<time>)". The text is built directly, with no
           // message lookup.
           sender.sendMessage(PREFIX + world.getName() + ": " + getWeather(world).getName() + " (" + getTime(world).getName() + ")");
       }
       
       return true;
   }

}
