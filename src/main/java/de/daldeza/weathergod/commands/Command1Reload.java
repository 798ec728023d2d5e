/*
 * Reloads the plugin config, the language messages and the per-world switches, then confirms to
 * the sender. No player is needed, so the console can run it, and it always returns true. Each
 * NORMAL world gets five switches (sun, rain, storm, day, night) added as true defaults. Saving
 * with copyDefaults then writes any missing ones to the worlds file, so a world added since the
 * last save gets entries that the other commands can read.
 */
package de.daldeza.weathergod.commands;

import static de.daldeza.weathergod.Lang.MESSAGES;
import static de.daldeza.weathergod.Utils.PREFIX;
import static de.daldeza.weathergod.Utils.worldsConfig;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.WeatherGod;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.command.CommandSender;

public class Command1Reload
{
    static boolean run(CommandSender sender,final WeatherGod plugin){
        
        // The plugin config is reread before the language is loaded, so that load sees the current
        // file.
        plugin.reloadConfig();
        // Reads the language named by "lang" again.
        Lang.loadLang(plugin);

      //Weltenconfig laden   
        // Rereads worlds.yml first, so switches an admin changed in the file are kept.
        worldsConfig.reload();
        for(World currentWorld : Bukkit.getServer().getWorlds()){
            // Nether and end worlds get no switches. This matches the other commands, which only
            // act on NORMAL worlds in their ":all" loops.
            if (currentWorld.getEnvironment() != Environment.NORMAL) {
                continue;
            }
            // addDefault does not overwrite a value already in the file, so a switch an admin set
            // to false stays false.
            worldsConfig.get().addDefault(currentWorld.getName() + ".sun", true);
            worldsConfig.get().addDefault(currentWorld.getName() + ".rain", true);
            worldsConfig.get().addDefault(currentWorld.getName() + ".storm", true);
            worldsConfig.get().addDefault(currentWorld.getName() + ".day", true);
            worldsConfig.get().addDefault(currentWorld.getName() + ".night", true);
        }
        
        // Without copyDefaults, save would write only values that are set explicitly, and the
        // defaults added above would never reach the file.
        worldsConfig.get().options().copyDefaults(true);
        worldsConfig.save();
        
        sender.sendMessage(PREFIX + ChatColor.translateAlternateColorCodes('&',MESSAGES.get("RELOADED")));
        
        return true;
    }

}
