/*
 * Sets the clock to the Time.SUNSET value in each loaded normal-environment world whose
 * "<name>.day" and "<name>.night" config flags are both true, or in the one world the argument
 * names. ":all" in any letter case chooses the bulk path, any other argument is looked up as a
 * world name, and each path messages the sender.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.enums.Time;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command2Sunset {
    static boolean run(CommandSender sender, String arg) {
        if (arg.equalsIgnoreCase(":all")) {
            for (World w: Bukkit.getWorlds()) {
                if (w.getEnvironment() == World.Environment.NORMAL &&
                        Utils.worldsConfig.get().getBoolean(w.getName()+ ".day") &&
                        Utils.worldsConfig.get().getBoolean(w.getName()+ ".night")) {
                    w.setTime(Time.SUNSET.getTime());
                }
            }

            // Reported once after the loop, regardless of how many worlds changed.
            sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                    Lang.MESSAGES.get("TIME_SUNSET_ALL")));
            return true;
        }

        else {
            World w = Bukkit.getWorld(arg);
            if (w == null) {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_NOT_FOUND") + arg );
            }
            else if (Utils.worldsConfig.get().getBoolean(w.getName()
                    + ".day") && Utils.worldsConfig.get().getBoolean(w.getName() + ".night")) {
                w.setTime(Time.SUNSET.getTime());
                sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                        Lang.MESSAGES.get("TIME_SET_SUNSET")) + w.getName());
            }
            else {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("TIME_CANNOT_BE_SET_SUNSET")
                        + w.getName());
            }
        }
        return true;
    }
}
