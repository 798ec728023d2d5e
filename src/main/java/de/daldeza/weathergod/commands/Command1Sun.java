/*
 * Clears the weather in the player's current world when its "sun" switch in the worlds config is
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

public class Command1Sun
{

   static boolean run(CommandSender sender)
   {

       if (sender instanceof Player) {
           World world = ((Player)sender).getWorld();
           // Key example: a world named "world" is checked under "world.sun".
           if (!worldsConfig.get().getBoolean(world.getName() + ".sun")) {
               sender.sendMessage(ERROR + MESSAGES.get("W_CANNOT_SET_SUN") + world.getName());
           }
           else {
               // Both flags are cleared, because clearing only the storm flag could leave
               // thundering set from an earlier storm.
               world.setStorm(false);
               world.setThundering(false);
               sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("W_SET_SUN")) + world.getName());
           }
           // A player always gets true here, whether the weather changed or was refused; only a
           // non-player gets false.
           return true;
       }

       return false;
   }

}
