/*
 * Starts a thunderstorm in the player's current world when its "storm" switch in the worlds config
 * is true, and otherwise sends an error naming the world.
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

public class Command1Storm
{

   static boolean run(CommandSender sender)
   {
       
       if(sender instanceof Player){
           World world = ((Player)sender).getWorld();
           // Key example: a world named "world" is checked under "world.storm".
           if(!worldsConfig.get().getBoolean(world.getName() + ".storm")){
               sender.sendMessage(ERROR + MESSAGES.get("W_CANNOT_SET_STORM") + world.getName());
           }
           else{
               // A storm needs both flags on; setStorm alone would give only rain.
               world.setStorm(true);
               world.setThundering(true);
               sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("W_SET_STORM")) + world.getName());
           }
           // A player always gets true here, whether the storm started or was refused; only a
           // non-player gets false.
           return true;
       }
       return false;
       
   }

}
