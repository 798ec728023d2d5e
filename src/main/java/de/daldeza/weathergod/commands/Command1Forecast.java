/*
 * Tells a player what the upcoming weather in their current world will be, and when, using the
 * Forecast that getForecast builds for that world.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.getForecast;

import de.daldeza.weathergod.Forecast;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1Forecast
{

   static boolean run(CommandSender sender)
   {
       
       
       if(sender instanceof Player){
           Forecast forecast = getForecast(((Player)sender).getWorld());
           // The %w placeholder takes the forecast weather's name and %t the forecast time turned
           // into text with String.valueOf. Both are replaced literally, one after the other.
           sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("ITS_GOING_TO_BE").replace("%w", forecast.getWeatherForecast().getName()).replace("%t", String.valueOf(forecast.getTime()))));
           return true;
       }
       return false;
   }

}
