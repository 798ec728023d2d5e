package de.daldeza.weathergod.listeners;

import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.enums.Time;
import de.daldeza.weathergod.events.TimeChangeEvent;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * Cancels a time change when the target phase is switched off for this world in the worlds config;
 * a missing key reads as false, so the change is cancelled.
 */
public class TimeListener implements Listener
{
	/**
	 * Time change event
	 * 
	 * @param event
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onTimeChange(TimeChangeEvent event)
	{
		// Get world
		World world = event.getWorld();
		
		// Get new time
		Time time = event.getTime();
		
		// Switch -> Check
		switch (time)
		{
			// Day
			case DAY:
				
				// Check if we are allowed to switch to day
				if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".day"))
				{
					// Cancel
					event.setCancelled(true);
				}
				// Each phase maps onto a day or night flag: DAY and SUNRISE check ".day", SUNSET
				// and NIGHT check ".night".
				break;
				
				
			// Sunset
			case SUNSET:
				
				// Sunset leads to night, check if night is allowed
				if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".night"))
				{
					// Cancel
					event.setCancelled(true);
				}
				// Sunset is checked against ".night", not ".day", because it is the start of the
				// night.
				break;
				
				
			// Night
			case NIGHT:
				
				// Check if we are allowed to switch to night
				if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".night"))
				{
					// Cancel
					event.setCancelled(true);
				}
				break;
				
				
			// Sunrise
			case SUNRISE:
				
				// Sunrise leads to day, check if day is allowed
				if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".day"))
				{
					// Cancel
					event.setCancelled(true);
				}
				break;
		}
	}
}
