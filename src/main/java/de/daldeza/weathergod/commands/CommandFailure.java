/*
 * Sends the argument to the sender as an error message behind the error prefix, and returns true.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Utils;

import org.bukkit.command.CommandSender;

public class CommandFailure {
    static boolean run(CommandSender sender, String arg) {
        sender.sendMessage(Utils.ERROR + arg);
        return true;
    }
}
