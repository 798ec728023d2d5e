package de.daldeza.weathergod.listeners;

import de.daldeza.weathergod.Utils;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

/**
 * Allows or cancels vanilla rain and thunder changes from each world's ".rain", ".sun" and
 * ".storm" flags.
 */
public class WeatherListener implements Listener
{
	/**
	 * If the weather changes, this event is called!
	 * 
	 * @param event
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onWeatherChange(WeatherChangeEvent event)
	{
		// A world without entries in the worlds config reads false for every flag, so every change
		// there is cancelled.
		World world = event.getWorld();
		// True means rain is starting, false means it is stopping.
		boolean raining = event.toWeatherState();
		
		// Check if it will rain or stop raining
		if (raining)
		{
			// Start raining
			event.setCancelled(!Utils.worldsConfig.get().getBoolean(world.getName() + ".rain"));
		}
		else
		{
			// Stop raining
			event.setCancelled(!Utils.worldsConfig.get().getBoolean(world.getName() + ".sun"));
		}
	}

	/**
	 * If there will be stormy thunder, this event is called!
	 *
	 * @param event
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onThunderChange(ThunderChangeEvent event)
	{
		// Event, if a world makes thunder
		World world = event.getWorld();
		// True means thunder is starting, false means it is stopping.
		boolean storming = event.toThunderState();
		
		// Check if it will start thundering or if it will stop
		if (storming)
		{
			// The world wants to thunder. Allowed?
			if (Utils.worldsConfig.get().getBoolean(world.getName() + ".rain") || !Utils.worldsConfig.get().getBoolean(world.getName() + ".storm"))
			{
				// Rain is allowed or storm is not: cancel unless storm is allowed
				event.setCancelled(!Utils.worldsConfig.get().getBoolean(world.getName() + ".storm"));
			}
			else
			{
				// Storm is wanted, but rain isnt. To start the storm, rain has to be allowed for a moment.
				Utils.worldsConfig.get().set(world.getName() + ".rain", true);
				// The config is saved because onWeatherChange reads ".rain" from it while
				// setStorm(true) raises the rain event, and that event must not be cancelled.
				Utils.worldsConfig.save();
				
				// Start the storm
				world.setStorm(true);
				
				// Forbid rain again
				Utils.worldsConfig.get().set(world.getName() + ".rain", false);
				// Rain is forbidden again right after the storm has started, so later rain changes
				// are still blocked.
				Utils.worldsConfig.save();
				
				// Reload
				Utils.worldsConfig.reload();
			}
		}
		else
		{
			// The world wants to stop with thunderstorm. Allowed to rain?
			if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".rain"))
			{
				// Not allowed to rain, allowed to be sunny?
				if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".sun"))
				{
					// Neither rain nor sun allowed, keep the thunder
					event.setCancelled(true);
				}
				else
				{
					// Allowed to be sunny but not rainy! So stop the storm
					world.setStorm(false);
				}
			}
		}
	}
}
