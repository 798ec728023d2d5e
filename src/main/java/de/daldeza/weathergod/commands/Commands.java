/*
 * Routes the weathergod command to per-subcommand handler classes, choosing the handler by
 * argument count and first argument and checking a permission node of the form
 * weatherGod.<subcommand> before each call. onCommand handles the world-duration subcommands wd
 * and td itself, reading or setting the weather or thunder duration of the sender's world.
 * Everything else goes to switch1Arguments through switch4Arguments. A denied permission returns
 * true, while an unrecognised subcommand or argument count returns false, which Bukkit treats as a
 * request to show the command's usage text.
 */
package de.daldeza.weathergod.commands;

import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.WeatherGod;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	
	/**
	 * Passed on to Command1Reload and Command1Tool; no other branch uses it.
	 */
	private WeatherGod plugin;
	
	public Commands (WeatherGod plugin) {
		this.plugin=plugin;
	}
	
	/**
	 * Only commands whose registered label is weathergod are handled. For the console or any other
	 * non-player sender, player stays null, and the wd and td branches need a player because they
	 * act on the sender's own world.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = null;
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		if (cmd.getLabel().equalsIgnoreCase("weathergod")) {
			// Argument counts above four fall through to default and return false.
			switch (args.length){
			case 0:
				if (Utils.hasPermission(sender, "weatherGod", true)){
					return Command0Info.run(sender);
				} 
				else {
					// Returning true after a denied check keeps Bukkit from also printing the
					// usage text.
					return true;
				}
					// With a non-player sender, wd and td skip these branches and reach
					// switch1Arguments, which has no wd or td case and so returns false.
					case 1: if(args[0].equalsIgnoreCase("wd") && player != null){
						if (Utils.hasPermission(sender, "weatherGod.wd", true)){
							// Prints the remaining weather duration in ticks, for example [WD]
							// 12000.
							sender.sendMessage("[WD] "+player.getWorld().getWeatherDuration());
						}
						return true;
					}else if(args[0].equalsIgnoreCase("td") && player != null){
						if (Utils.hasPermission(sender, "weatherGod.td", true)){
							sender.sendMessage("[TD] "+player.getWorld().getThunderDuration());
						}
						return true;
					}else{
						return switch1Arguments(sender, args[0]);
					}
					case 2: if(args[0].equalsIgnoreCase("wd") && player != null){
						if (Utils.hasPermission(sender, "weatherGod.wd", true)){
							try {
								// Parsing runs only when permission is granted. /wg wd 6000 sets
								// 6000 ticks, while /wg wd abc throws and reports Invalid arg2:
								// abc. A negative value such as -5 parses and is passed on
								// unchanged.
								int tick=Integer.parseInt(args[1]);
								player.getWorld().setWeatherDuration(tick);
							} catch (NumberFormatException e) {
								return CommandFailure.run(sender, "Invalid arg2: " + args[1]);
							}
						}
						return true;
					}else if(args[0].equalsIgnoreCase("td") && player != null){
						if (Utils.hasPermission(sender, "weatherGod.td", true)){
							try {
								int tick=Integer.parseInt(args[1]);
								player.getWorld().setThunderDuration(tick);
							} catch (NumberFormatException e) {
								return CommandFailure.run(sender, "Invalid arg2: " + args[1]);
							}
						}
						return true;
					}
							// Reached by every two-argument command except wd or td from a player.
							// This includes wd and td from a non-player, which switch2Arguments
							// rejects with false.
							return switch2Arguments(sender, args[0], args[1]);
						
					case 3: return switch3Arguments(sender, args[0], args[1], args[2]);	
					case 4: return switch4Arguments(sender, args[0], args[1], args[2], args[3]);
					default: return false;
					
			}

		}
		
		return false;
	}
	
	/**
	 * Each branch gates one subcommand on its own weatherGod.<name> node. Strike and set are
	 * recognised here only to report their missing arguments, so the sender sees a hint rather
	 * than the generic usage.
	 */
	boolean switch1Arguments(CommandSender sender, String arg1){
		if (arg1.equalsIgnoreCase("help")) {
			if (Utils.hasPermission(sender, "weatherGod.help", true)){
				return Command1Help.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("sun")) {
			if(Utils.hasPermission(sender, "weatherGod.sun", true)){
				return Command1Sun.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("rain")) {
			if (Utils.hasPermission(sender, "weatherGod.rain", true)){
				return Command1Rain.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("storm")) {
			if (Utils.hasPermission(sender, "weatherGod.storm", true)){
				return Command1Storm.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("day")) {
			if (Utils.hasPermission(sender, "weatherGod.day", true)){
				return Command1Day.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("night")) {
			if (Utils.hasPermission(sender, "weatherGod.night", true)){
				return Command1Night.run(sender);
			}
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("sunrise")) {
			if (Utils.hasPermission(sender, "weatherGod.sunrise", true)) {
				return Command1Sunrise.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("sunset")) {
			if (Utils.hasPermission(sender, "weatherGod.sunset", true)) {
				return Command1Sunset.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("check")) {
			if (Utils.hasPermission(sender, "weatherGod.check", true)) {
				return Command1Check.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("forecast")) {
			if (Utils.hasPermission(sender, "weatherGod.forecast", true)) {
				return Command1Forecast.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("reload")) {
			if (Utils.hasPermission(sender, "weatherGod.reload", true)) {
				return Command1Reload.run(sender, plugin);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("states")) {
			if (Utils.hasPermission(sender, "weatherGod.states", true)) {
				return Command1States.run(sender);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("tool")) {	
			if (Utils.hasPermission(sender, "weatherGod.tool", true)) {
				return Command1Tool.run(sender,plugin);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("strike")) {
			if (Utils.hasPermission(sender, "weatherGod.strike", true)) {
				return CommandFailure.run(sender, "use: /wg strike <player> | :all");
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("set")) {
			if (Utils.hasPermission(sender, "weatherGod.set", true)) {
				return CommandFailure.run(sender, "Missing arg2: <world>");
			} 
			else {
				return true;
			}
		} else {
		
			// Unknown words return false, so Bukkit shows the usage text.
			return false;
		}

		
	}
	
	/**
	 * Follows the same pattern as switch1Arguments but passes arg2 on to the handler. Help,
	 * reload, states and tool have no two-argument form and fall through to false here.
	 */
	boolean switch2Arguments(CommandSender sender, String arg1, String arg2){
		if (arg1.equalsIgnoreCase("sun")) {
			if (Utils.hasPermission(sender, "weatherGod.sun", true)) {
				return Command2Sun.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("rain")) {
			if (Utils.hasPermission(sender, "weatherGod.rain", true)) {
				return Command2Rain.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("storm")) {
			if (Utils.hasPermission(sender, "weatherGod.storm", true)) {
				return Command2Storm.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("day")) {
			if (Utils.hasPermission(sender, "weatherGod.day", true)) {
				return Command2Day.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("night")) {
			if (Utils.hasPermission(sender, "weatherGod.night", true)) {
				return Command2Night.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("sunrise")) {
			if (Utils.hasPermission(sender, "weatherGod.sunrise", true)) {
				return Command2Sunrise.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("sunset")) {
			if (Utils.hasPermission(sender, "weatherGod.sunset", true)) {
				return Command2Sunset.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("check")) {
			if (Utils.hasPermission(sender, "weatherGod.check", true)) {
				return Command2Check.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("forecast")) {
			if (Utils.hasPermission(sender, "weatherGod.forecast", true)) {
				return Command2Forecast.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("strike")) {
			if (Utils.hasPermission(sender, "weatherGod.strike", true)) {
				return Command2Strike.run(sender, arg2);
			} 
			else {
				return true;
			}
		} else if (arg1.equalsIgnoreCase("set")) {
			if (Utils.hasPermission(sender, "weatherGod.set", true)) {
				return CommandFailure.run(sender, "Missing arg3: <type>");
			} 
			else {
				return true;
			}
		} else {
		
			return false;
		}

		
	}
	
	/**
	 * Only set has a three-argument form, and that form is still incomplete, so it reports the
	 * missing fourth argument.
	 */
	boolean switch3Arguments(CommandSender sender, String arg1, String arg2, String arg3){
		if (arg1.equalsIgnoreCase("set")) {
			if (Utils.hasPermission(sender, "weatherGod.set", true)) {
				return CommandFailure.run(sender, "Missing arg4: <bool>");
			} 
			else {
				return true;
			}
		} else {
		
			return false;
		}

		
	}
	
	/**
	 * The full set command passes arg2 as the world, arg3 as the type and arg4 as the bool to
	 * Command4Set, matching the hints in the shorter forms.
	 */
	boolean switch4Arguments(CommandSender sender, String arg1, String arg2, String arg3, String arg4){
		if (arg1.equalsIgnoreCase("set")) {
			if (Utils.hasPermission(sender, "weatherGod.set", true)) {
				return Command4Set.run(sender, arg2, arg3, arg4);
			} 
			else {
				return true;
			}
		}
		return false;		
	}

}
