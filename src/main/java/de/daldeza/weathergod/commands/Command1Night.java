/*
 * Sets the sender's current world to night, but only if that world's "night" switch in the worlds
 * config is true. Otherwise the sender gets an error naming the world and the time stays as it is.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.ERROR;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.worldsConfig;

import de.daldeza.weathergod.enums.Time;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1Night
{
    static boolean run(CommandSender sender){
        if(sender instanceof Player){
            World world = ((Player)sender).getWorld();
            // The switch key is the world name plus ".night", e.g. "world.night"; a false value
            // refuses the change.
            if(!worldsConfig.get().getBoolean(world.getName() + ".night")){
                sender.sendMessage(ERROR + MESSAGES.get("TIME_CANNOT_BE_SET_NIGHT") + world.getName());
            }
            else{
                world.setTime(Time.NIGHT.getTime());
                sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&', MESSAGES.get("TIME_SET_NIGHT")) + world.getName());
            }
            // A player always gets true here, whether the time was set or refused; only a
            // non-player gets false.
            return true;
        }
        return false;
    }
}
