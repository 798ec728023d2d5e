/*
 * Clears rain and thunder, either for each loaded world of normal environment whose "<name>.sun"
 * config flag is true, or for the single world the argument names. ":all" in any letter case
 * selects the bulk path, and any other argument is looked up as a world name.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command2Sun {
    static boolean run(CommandSender sender, String arg) {
        if (arg.equalsIgnoreCase(":all")) {
            for (World w: Bukkit.getWorlds()) {
                if (w.getEnvironment() == World.Environment.NORMAL && Utils.worldsConfig.get()
                        .getBoolean(w.getName()+ ".sun")) {
                    w.setStorm(false);
                    w.setThundering(false);
                }
            }

            // Sent once after the loop, even when no world qualified.
            sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                    Lang.MESSAGES.get("W_SUN_ALL")));
            return true;
        }

        else {
            // This branch skips the environment check, so only the sun flag decides whether the
            // named world changes.
            World w = Bukkit.getWorld(arg);
            if (w == null) {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_NOT_FOUND") + arg);
            }
            else if (!Utils.worldsConfig.get().getBoolean(w.getName() + ".sun")) {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("W_CANNOT_SET_SUN")
                        + w.getName());
            }
            else {
                w.setStorm(false);
                w.setThundering(false);
                sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                        Lang.MESSAGES.get("W_SET_SUN")) + w.getName());
            }
        }
        return true;
    }
}
