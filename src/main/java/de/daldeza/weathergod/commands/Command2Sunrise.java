/*
 * Sets the clock to the Time.SUNRISE value, either in each loaded normal-environment world whose
 * config has both "<name>.day" and "<name>.night" true, or in the single world the argument names.
 * ":all" in any letter case picks the bulk path, and anything else is treated as a world name.
 * Every path ends by messaging the sender and returning true.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.enums.Time;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command2Sunrise {
    static boolean run(CommandSender sender, String arg) {
        if (arg.equalsIgnoreCase(":all")) {
            for (World w: Bukkit.getWorlds()) {
                if (w.getEnvironment() == World.Environment.NORMAL &&
                        Utils.worldsConfig.get().getBoolean(w.getName()+ ".day") &&
                        Utils.worldsConfig.get().getBoolean(w.getName()+ ".night")) {
                    w.setTime(Time.SUNRISE.getTime());
                }
            }

            // Sent once after the loop, whether or not any world was changed.
            sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                    Lang.MESSAGES.get("TIME_SUNRISE_ALL")));
            return true;
        }

        else
        {
            World w = Bukkit.getWorld(arg);
            if (w == null)
            {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_NOT_FOUND") + arg);
            }
            else if (Utils.worldsConfig.get().getBoolean(w.getName() + ".day") &&
                    Utils.worldsConfig.get().getBoolean(w.getName() + ".night"))
            {
                w.setTime(Time.SUNRISE.getTime());
                sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                        Lang.MESSAGES.get("TIME_SET_SUNRISE")) + w.getName());
            }
            else
            {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("TIME_CANNOT_BE_SET_SUNRISE")
                        + w.getName());
            }
        }
        return true;
    }
}
