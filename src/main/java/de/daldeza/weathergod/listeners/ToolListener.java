package de.daldeza.weathergod.listeners;

import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.WeatherGod;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * The use of the blaze rod that /wg tool gives: a right-click on a block strikes lightning there.
 */
public class ToolListener implements Listener
{
	// Plugin instance
	private WeatherGod plugin;
	
	
	/**
	 * Constructor
	 * 
	 * @param plugin
	 */
	public ToolListener(WeatherGod plugin)
	{
		// Save plugin instance
		this.plugin = plugin;
	}
	
	/**
	 * Interact event, called if a player clicks
	 * 
	 * @param event
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		// Only a right-click on a block with the blaze rod, while the tool is enabled in config.yml
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getMaterial() == Material.BLAZE_ROD && plugin.getConfig().getBoolean("tool") && Utils.hasPermission(event.getPlayer(), "weatherGod.tool", false))
		{
			// Strike the clicked block
			event.getPlayer().getWorld().strikeLightning(event.getClickedBlock().getLocation());
		}
	}
}
