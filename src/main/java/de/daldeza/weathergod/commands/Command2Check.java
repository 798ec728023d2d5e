/*
 * Reports the current weather of a world named in the argument. Any sender may run it, because no
 * player world is used, and it always returns true.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.getWeather;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command2Check
{

   static boolean run(CommandSender sender, String arg1)
   {
       
       // Bukkit.getWorld looks the world up by exact name and returns null for an unknown name.
       World world = Bukkit.getWorld(arg1);
       
       if(world == null){
           // The error shows the name as typed, so the sender can see a misspelling.
           sender.sendMessage(ERROR + MESSAGES.get("WORLD_NOT_FOUND") + arg1);
       }
       
       else{
           // %w is replaced with the weather name and %n with the world's name.
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("ITS_TODAY_IN").replace("%w",getWeather(world).getName()).replace("%n",world.getName())));
       }
       
       
       return true;
   }

}
