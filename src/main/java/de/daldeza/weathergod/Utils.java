package de.daldeza.weathergod;

import de.daldeza.weathergod.enums.Time;
import de.daldeza.weathergod.enums.Weather;

import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Utils {
	
	/**
	 * Logs through the shared "Minecraft" logger with a plugin-name tag, so NAME must be set in
	 * onEnable before the first call.
	 */
	public static final Logger LOG = Logger.getLogger("Minecraft");
	public static Plugin PLUGIN;
	public static String NAME;
	public static String PREFIX;
	public static String ERROR;
	public static BukkitConfig worldsConfig;
	
	/**
	 * Prints logmessage to console
	 * 
	 * @param msg
	 */
	public static void printConsole(String msg) {
		LOG.info("[" + NAME + "] " + msg);
	}
	/**
	 * Checks if Player hasPermission
	 * 
	 * @param player
	 * @param permission
	 * @param print
	 * @return boolean
	 */
	public static boolean hasPermission(Player player, String permission, boolean print) {
		// Operators pass even without the permission node.
		if(!player.hasPermission(permission) && !player.isOp()) {
			if(print) {
				player.sendMessage(ERROR + "You don't have permission to perform this command!");
			}
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Checks if Commandsender hasPermission
	 * 
	 * @param sender
	 * @param permission
	 * @param print
	 * @return boolean
	 */
	public static boolean hasPermission(CommandSender sender, String permission, boolean print) {
		if(!sender.hasPermission(permission) && !sender.isOp()) {
			if(print) {
				sender.sendMessage(ERROR + "You don't have permission to perform this command!");
			}
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Gets the current weather of the given world
	 * 
	 * @param World world
	 * @return Weather
	 */
	public static Weather getWeather(World world) {
		if(world.isThundering()) {
			return Weather.STORMY;
		} else if(world.hasStorm()) {
			return Weather.RAINY;
		} else  {
			return Weather.SUNNY;
		}
	}
	/**
	 * Gets the current time of the given world
	 * 
	 * @param World world
	 * @return Time
	 */
	public static Time getTime(World world) {
		// Buckets world ticks 0 to 23999. For example, 13000 is SUNSET and 23000 is SUNRISE.
		long time = world.getTime();
		
		if(time >= 0 && time < 12000) {
			return Time.DAY;
		} else if (time >= 12000 && time < 14000)  {
			return Time.SUNSET;
		} else if (time >= 14000 && time < 22000) {
			return Time.NIGHT;
		} else  {
			return Time.SUNRISE;
		}
	}
	/**
	 * Gets the weather that has the shortest duration left in the given world
	 * 
	 * @param world
	 * @return Forecast
	 */
	public static Forecast getForecast(World world) {
		// Predicts the next state from whichever timer expires first. When sunny, a shorter
		// weather duration means rain is next, otherwise storm. When raining, it means sun,
		// otherwise storm. When stormy, it means sun, otherwise rain.
		Weather forecast = (getWeather(world) == Weather.SUNNY) ? (world.getWeatherDuration() < world.getThunderDuration()) ? Weather.RAINY : Weather.STORMY : (getWeather(world) == Weather.RAINY) ? (world.getWeatherDuration() < world.getThunderDuration()) ? Weather.SUNNY : Weather.STORMY : (world.getWeatherDuration() < world.getThunderDuration()) ? Weather.SUNNY : Weather.RAINY;
		// Durations are in ticks at 20 per second. For example, 3000 ticks / 20 / 60 = 2.5
		// minutes, which is rounded up to 3.
		float minutes = (world.getThunderDuration() <= world.getWeatherDuration()) ? world.getThunderDuration() / 20f / 60f : world.getWeatherDuration() / 20f / 60f;
		return new Forecast((int)Math.ceil(minutes), forecast);
	}
}
