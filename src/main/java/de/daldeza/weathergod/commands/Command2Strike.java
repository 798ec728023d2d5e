/*
 * Strikes lightning at player locations: at every online player except the sender for ":all" (any
 * letter case), otherwise at the one player the argument names. The sender is told the outcome in
 * each case, and the method returns true on every path.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command2Strike {
    static boolean run(CommandSender sender, String arg) {
        if (arg.equalsIgnoreCase(":all")) {
            for (World w: Bukkit.getWorlds()) {
                for (Player p: w.getPlayers()) {
                    // The sender is skipped only by name comparison, so a sender whose name
                    // matches no player leaves every player struck.
                    if (sender.getName().equalsIgnoreCase(p.getName())) {
                        continue;
                    }

                    p.getWorld().strikeLightning(p.getLocation());
                }
            }
            sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                    Lang.MESSAGES.get("EVRY_PLAYER")));
            return true;
        }

        else {
            Player p = Bukkit.getPlayer(arg);
            if (p == null) {
                sender.sendMessage(Utils.ERROR + Lang.MESSAGES.get("PLAYER_NOT_FOUND")+ arg);
            }
            else {
                World w = p.getWorld();
                w.strikeLightning(p.getLocation());
                // The display name is inserted before color codes are translated, so any '&' codes
                // inside it are translated as well.
                sender.sendMessage(Utils.PREFIX + ChatColor.translateAlternateColorCodes('&',
                        Lang.MESSAGES.get("PLAYER_STRUCK").replace("%p", p.getDisplayName())));
            }
        }
        return true;
    }
}
