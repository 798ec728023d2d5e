package de.daldeza.weathergod.listeners;

import de.daldeza.weathergod.Lang;
import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.WGSign;
import de.daldeza.weathergod.WeatherGod;

import java.util.Collections;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Listens for sign creation and sign breaking so that plugin.signs only tracks blocks whose first
 * line was accepted as a weather sign.
 */
public class PlayerListener implements Listener
{
	// Plugin instance
	private WeatherGod plugin;
	
	
	/**
	 * Constructor
	 * 
	 * @param plugin
	 */
	public PlayerListener(WeatherGod plugin)
	{
		// Save plugin instance
		this.plugin = plugin;
	}
	
	/**
	 * Change event, called if a player changes something on a sign
	 * 
	 * @param event
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onSignChange(SignChangeEvent event)
	{
		// Get player
		Player player = event.getPlayer();
		
		// Check if he is allowed to create a new sign, if the first line is [WeatherGod]
		if (Utils.hasPermission(player, "weatherGod.sign", false) && event.getLine(0).equalsIgnoreCase("[WeatherGod]"))
		{
			// Get the wanted world
			World world = plugin.getServer().getWorld(event.getLine(1));
			
			// Check if its not null
			if (world == null)
			{
				// Not found
				player.sendMessage(Utils.ERROR + Lang.MESSAGES.get("WORLD_NOT_FOUND"));
			}
			else
			{
				// Check if the world is normal
				if (world.getEnvironment() == World.Environment.NORMAL)
				{
					// Add sign
					plugin.signs.put(plugin.signs.isEmpty() ? 0 : Collections.max(plugin.signs.keySet()) + 1, new WGSign(player.getWorld().getName(), world.getName(), event.getBlock().getLocation()));
					
					// Change signs content
					event.setLine(0, ChatColor.AQUA + "[WeatherGod]");
					// The target world's name is written back on line 1, so the sign shows the
					// world name exactly as the server returned it for the typed line.
					event.setLine(1, ChatColor.YELLOW + world.getName());
					// Line 2 only holds the weather at creation time; the repeating timer
					// overwrites it every second.
					event.setLine(2, ChatColor.YELLOW + Utils.getWeather(world).getName());
				}
				else
				{
					// Only normal worlds are allowed
					player.sendMessage(Utils.ERROR + "Only normal worlds are allowed to be shown on signs!");
				}
			}
		}
	}
	
	/**
	 * Break event, if a sign breaks, we have to remove it from our list
	 * 
	 * @param event
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event)
	{
		// Check if a sign broke
		if (event.getBlock().getType() == Material.SIGN || event.getBlock().getType() == Material.SIGN_POST || event.getBlock().getType() == Material.WALL_SIGN)
		{
			// Get sign
			Sign sign = (Sign) event.getBlock().getState();
			
			// First line check if WG sign
			if (sign.getLine(0).contains("[WeatherGod]"))
			{
				// Remove sign
				for (Map.Entry<Integer, WGSign> entry : plugin.signs.entrySet())
				{
					// Check if its the sign
					if (plugin.signs.get(entry.getKey()).getLocation().getX() == sign.getLocation().getX() && plugin.signs.get(entry.getKey()).getLocation().getY() == sign.getLocation().getY() && plugin.signs.get(entry.getKey()).getLocation().getZ() == sign.getLocation().getZ())
					{
						// Remove from map
						plugin.signs.remove(entry.getKey());
						// Stop after the first match: removing from the map while iterating its
						// entry set would fail on the next step of the iterator, and only one sign
						// can match a location.
						break;
					}
				}
			}
		}
	}
}
