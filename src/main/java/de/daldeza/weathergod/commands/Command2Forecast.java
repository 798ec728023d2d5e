/*
 * Tells any sender the upcoming weather of a world named in the argument, and when it comes, using
 * getForecast for that world. It always returns true.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.getForecast;

import de.daldeza.weathergod.Forecast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command2Forecast
{

   static boolean run(CommandSender sender, String arg1)
   {   
       World world = Bukkit.getWorld(arg1);
       
       if(world == null){
           // Bukkit.getWorld returns null for an unknown name; the name as typed is shown.
           sender.sendMessage(ERROR + MESSAGES.get("WORLD_NOT_FOUND") + arg1);
       }
       else{
           Forecast forecast = getForecast(world);
           // There are three literal replacements: %w is the forecast weather name, %t the
           // forecast time as text, and %n the world's name.
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("ITS_GOING_TO_BE_IN").replace("%w", forecast.getWeatherForecast().getName()).replace("%t", String.valueOf(forecast.getTime())).replace("%n", world.getName())));
       }
       return true;
   }

}
