/*
 * Turns on rain and thunder, either for each loaded world of normal environment whose
 * "<name>.storm" config flag is true, or for the single world the argument names. The argument
 * ":all", in any letter case, selects the bulk path, and anything else is looked up as a world
 * name.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command2Storm {
    static boolean run(CommandSender sender, String arg) {
        if (arg.equalsIgnoreCase(":all")) {
            for (World w: Bukkit.getWorlds()) {
                if (w.getEnvironment() == World.Environment.NORMAL && Utils.worldsConfig.get()
                        .getBoolean(w.getName()+ ".storm")) {
                    w.setStorm(true);
                    w.setThundering(true);
                }
            }

            // Sent once after the loop, even if no world qualified.
            sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                    Lang.MESSAGES.get("W_STORM_ALL")));
            return true;
        }

        else {
            // Unlike the bulk path, this branch does not check the environment, so only the storm
            // flag decides whether the named world changes.
            World w = Bukkit.getWorld(arg);
            if (w == null) {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_NOT_FOUND") + arg);
            }
            else if (!Utils.worldsConfig.get().getBoolean(w.getName() + ".storm")) {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("W_CANNOT_SET_STORM")
                        + w.getName());
            }
            else {
                w.setStorm(true);
                w.setThundering(true);
                sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                        Lang.MESSAGES.get("W_SET_STORM")) + w.getName());
            }
        }
        return true;
    }
}
