/*
 * Gives a player one blaze rod when the "tool" option in the plugin config is true, and otherwise
 * tells them the tool is disabled.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;

import de.daldeza.weathergod.WeatherGod;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Command1Tool
{
    
   static boolean run(CommandSender sender,final WeatherGod plugin){
       if(sender instanceof Player){
           Player player = (Player)sender;
           // The option is read from the plugin config, not from the per-world switches, so it
           // applies in all worlds at once.
           if(plugin.getConfig().getBoolean("tool")){
               // A new stack of one rod is created each time, so repeated calls give more rods.
               player.getInventory().addItem(new ItemStack(Material.BLAZE_ROD,1));
               player.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("TOOL_GIVEN")));
           }
           
           else{
               // The error text is appended as read, without the & color-code translation that the
               // confirmation gets.
               player.sendMessage(ERROR + MESSAGES.get("TOOL_DISABLED"));
           }
           return true;
       }
       
       // Non-players have no inventory, so they get no message and false is returned.
       return false;
   } 

}
