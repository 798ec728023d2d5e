/*
 * Writes one boolean weather or time flag for a world into the worlds config, under the key
 * "<world>.<flag>". The world must exist and be of normal environment, the flag must be sun, rain,
 * storm, day or night, and the value must be 1, true, 0 or false, all compared ignoring case. Each
 * failed check sends its own error and changes nothing.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Command4Set {
    static boolean run(CommandSender sender, String arg, String arg2, String arg3) {
        World w = Bukkit.getWorld(arg);
        if (w == null) {
            sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_NOT_FOUND") + arg);
        }
        else if (w.getEnvironment() == World.Environment.NORMAL) {
            if (!arg2.equalsIgnoreCase("sun") && !arg2.equalsIgnoreCase("rain") && !arg2.equalsIgnoreCase("storm")
                    && !arg2.equalsIgnoreCase("day") && !arg2.equalsIgnoreCase("night")) {
                sender.sendMessage(Utils.ERROR + "Invalid arg2: " + arg2);
            }
            else if (arg3.equalsIgnoreCase("1") || arg3.equalsIgnoreCase("true")) {
                // The key is lowercased, so "Storm" with "TRUE" on world "world" stores
                // world.storm = true.
                Utils.worldsConfig.get().set(w.getName() + "." + arg2.toLowerCase(), true);
                // Saving comes before the reload, so the new value is written out before the
                // config is reloaded.
                Utils.worldsConfig.save();
                Utils.worldsConfig.reload();
                sender.sendMessage(Utils.PREFIX + "Set " + arg2.toLowerCase() + " to true for world: " + w.getName());
            }
            else if (arg3.equalsIgnoreCase("0") || arg3.equalsIgnoreCase("false")) {
                Utils.worldsConfig.get().set(w.getName() + "." + arg2.toLowerCase(), false);
                Utils.worldsConfig.save();
                Utils.worldsConfig.reload();
                sender.sendMessage(Utils.PREFIX + "Set " + arg2.toLowerCase() + " to false for world: " + w.getName());
            }
            else {
                sender.sendMessage(Utils.ERROR + "Invalid arg3: " + arg3);
            }
        }
        else {
            sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_MUST"));
        }

        return true;
    }
}
