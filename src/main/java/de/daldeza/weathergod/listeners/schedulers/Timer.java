package de.daldeza.weathergod.listeners.schedulers;

import de.daldeza.weathergod.Forecast;
import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.WGSign;
import de.daldeza.weathergod.WeatherGod;
import de.daldeza.weathergod.enums.Time;
import de.daldeza.weathergod.enums.Weather;
import de.daldeza.weathergod.events.TimeChangeEvent;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;

/**
 * Runs a repeating task every 20 ticks, one second at 20 ticks per second, that enforces each
 * world's day and night flags and refreshes weather signs.
 */
public class Timer
{
	// Plugin instance
	private WeatherGod plugin;
	
	
	/**
	 * Timer
	 * Controls time and weather in our worlds
	 * 
	 * @param plugin
	 */
	public Timer(WeatherGod plugin)
	{
		// Save plugin instance
		this.plugin = plugin;
	}
	
	public void schedule()
	{
		// Check time every second
		plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
		{
			// States
			private boolean wasDay;
			// These phase flags are kept once for the whole task, not for each world, so with more
			// than one normal world the events fire for the first world that reaches a phase.
			private boolean wasSunset;
			private boolean wasNight;
			private boolean wasSunrise;
			
			// The loop fires a TimeChangeEvent once per phase change and forces time on the ticks
			// after; if cancelled, the world jumps to the opposite phase.
			@Override
			public void run()
			{
				// Check for all worlds
				for (World world : plugin.getServer().getWorlds())
				{
					// Check if the world is normal, other worlds are unsupported in this case
					if (world.getEnvironment() != World.Environment.NORMAL)
					{
						// Just next world
						continue;
					}
					
					// Check time
					if (getTimeID(world) == 0)
					{
						// It is day, reset sunset state
						if (wasDay)
						{
							// Each phase clears the flag of the next phase, so that the next phase
							// fires its event once when it is reached.
							wasDay = false;
						}
						
						
						// Check if this part should be called first or if we want to base our decisions on this first event
						if (!wasSunrise)
						{
							// Call
							// Execute the event
							TimeChangeEvent event = new TimeChangeEvent(world, Time.DAY);
							// The event is fired once, when the world first enters this phase; on
							// later ticks only the config is checked.
							plugin.getServer().getPluginManager().callEvent(event);
							
							// Check if it was canceled
							if (event.isCancelled())
							{
								// Force night
								world.setTime(Time.NIGHT.getTime());
							}
							
							// Sunrise occured
							wasSunrise = true;
						}
						else
						{
							// Check if we want night instead
							if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".day"))
							{
								// Dont sunrise, force night!
								world.setTime(Time.NIGHT.getTime());
							}
						}
					}
					else if (getTimeID(world) == 1)
					{
						// It is now sunset, reset night state
						if (wasSunset)
						{
							wasSunset = false;
						}
						
						
						// Call the event only once, to not switch between these states all the time
						if (!wasDay)
						{
							// In this case we have to call for sunset event
							// Execute the event
							TimeChangeEvent event = new TimeChangeEvent(world, Time.SUNSET);
							// A cancelled sunset sets time 0, the start of day.
							plugin.getServer().getPluginManager().callEvent(event);
							
							// Check if it was canceled
							if (event.isCancelled())
							{
								// Force day
								world.setTime(0L);
							}
							
							// Sunset event was called
							wasDay = true;
						}
						else
						{
							// Check if we want day instead
							if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".night"))
							{
								// Dont start night, force day!
								world.setTime(Time.DAY.getTime());
							}
							else
							{
								// Check if we want day and not just night. If not, set time to night
								if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".day"))
								{
									// Dont stay on day, force night!
									world.setTime(Time.NIGHT.getTime());
								}
							}
						}
					}
					else if (getTimeID(world) == 2)
					{
						// It is now night, reset sunrise state
						if (wasNight)
						{
							wasNight = false;
						}
						
						
						// Call the event only once, to not switch between these states all the time
						if (!wasSunset)
						{
							// Execute the event
							TimeChangeEvent event = new TimeChangeEvent(world, Time.NIGHT);
							plugin.getServer().getPluginManager().callEvent(event);
							
							// Check if it was canceled
							if (event.isCancelled())
							{
								// Force day
								world.setTime(Time.DAY.getTime());
							}
							
							// Night event was called
							wasSunset = true;
						}
						else
						{
							// Event already called. Check if we want just day but not night
							if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".night"))
							{
								// Dont start night, force day!
								world.setTime(Time.DAY.getTime());
							}
						}
					}
					else
					{
						// It is now sunrise, reset day state
						if (wasSunrise)
						{
							wasSunrise = false;
						}
						
						
						// Call the event only once, to not switch between these states all the time
						if (!wasNight)
						{
							// Execute the event
							TimeChangeEvent event = new TimeChangeEvent(world, Time.SUNRISE);
							plugin.getServer().getPluginManager().callEvent(event);
							
							// Check if it was canceled
							if (event.isCancelled())
							{
								// Force night
								world.setTime(Time.NIGHT.getTime());
							}
							
							// Sunrise event was called
							wasNight = true;
						}
						else
						{
							// Event already called. Check if we want just night but not day
							if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".day"))
							{
								// Dont start day, force night!
								world.setTime(Time.NIGHT.getTime());
							}
							else
							{
								// Check if we want night and not just day. If not, set time to day
								if (!Utils.worldsConfig.get().getBoolean(world.getName() + ".night"))
								{
									// Dont stay on night, force day!
									world.setTime(Time.DAY.getTime());
								}
							}
						}
					}
				}


				// Update signs
				for (Map.Entry<Integer, WGSign> entry : new HashMap<>(plugin.signs).entrySet())
				{
					// Get world and target world
					World world = plugin.getServer().getWorld(entry.getValue().getWorld());
					World targetWorld = plugin.getServer().getWorld(entry.getValue().getTargetWorld());
					
					// Check if there is still a sign on that location
					if (world.getBlockAt(entry.getValue().getLocation()).getType() != Material.SIGN && world.getBlockAt(entry.getValue().getLocation()).getType() != Material.SIGN_POST && world.getBlockAt(entry.getValue().getLocation()).getType() != Material.WALL_SIGN)
					{
						// Not found, remove
						plugin.signs.remove(entry.getKey());
						continue;
					}
					else
					{
						// Get the sign
						Sign sign = (Sign) world.getBlockAt(entry.getValue().getLocation()).getState();
						
						// Check
						if (sign == null)
						{
							// No sign found, remove from map
							plugin.signs.remove(entry.getKey());
							continue;
						}
						else
						{
							// Create the new content
							// Current weather line
							sign.setLine(2, ChatColor.YELLOW + "" + getWeather(targetWorld));
							
							// Weather change in
							Forecast fore = getForecast(targetWorld);
							
							// Make first better
							// Get Weatherforcast string
							String state = fore.getWeatherForecast().toString().toLowerCase();
							
							// Get first character of it and makes it uppercase
							char c = Character.toUpperCase(state.toCharArray()[0]);
							
							// Split everything and give back just the rest of the String (eg sunny -> remove s) 
							state = state.split(String.valueOf(state.toCharArray()[0]))[1];
							
							// Create full new state name
							String newState = c + state;
							
							// Use new string
							sign.setLine(3, ChatColor.YELLOW + "" + fore.getTime() + "min: " + newState);
							
							// Update
							sign.update();
						}
					}
				}
			}

			/**
			 * Helper: Gets the weather of a world as String
			 * 
			 * @param world
			 * @return
			 */
			private String getWeather(World world)
			{
				// Thunder is checked first because a thundering world also reports hasStorm.
				if (world.isThundering())
				{
					return "Stormy";
				}
				else if (world.hasStorm())
				{
					return "Rainy";
				}
				else
				{
					return "Sunny";
				}
			}

			/**
			 * Helper: Gets the weather id of a world
			 * 
			 * @param world
			 * @return
			 */
			private int getWeatherID(World world)
			{
				if (world.isThundering())
				{
					return 2;
				}
				else if (world.hasStorm())
				{
					return 1;
				}
				else
				{
					return 0;
				}
			}

			/**
			 * Helper: Gets the time id of a world
			 * 
			 * @param world
			 * @return
			 */
			private int getTimeID(World world)
			{
				// Get time
				long time = world.getTime();
				
				// Time is in ticks within one day cycle: 0 to 11999 is day (0), 12000 to 13999
				// sunset (1), 14000 to 21999 night (2), and the rest sunrise (3).
				if (time >= 0 && time < 12000)
				{
					return 0;
				}
				else if (time >= 12000 && time < 14000)
				{
					return 1;
				}
				else if (time >= 14000 && time < 22000)
				{
					return 2;
				}
				else
				{
					return 3;
				}
			}

			/**
			 * Helpers: Gets the forecast for the next weather
			 * 
			 * @param world
			 * @return
			 */
			private Forecast getForecast(World world)
			{
				// Check depending on weather
				Weather state; 

				// Current weather
				if (getWeatherID(world) == 0)
				{
					// Duration of sun is shorter than thunder duration, so write rain
					if (world.getWeatherDuration() < world.getThunderDuration())
					{
						state = Weather.RAINY;
					}
					else
					{
						state = Weather.STORMY;
					}
				}
				else if (getWeatherID(world) == 1)
				{
					// Duration of rain is shorter than storm, so write sun
					if (world.getWeatherDuration() < world.getThunderDuration())
					{
						state = Weather.SUNNY;
					}
					else
					{
						state = Weather.STORMY;
					}
				}
				else
				{
					// Duration of rain is shorter than storm, so write sun
					if (world.getWeatherDuration() < world.getThunderDuration())
					{
						state = Weather.SUNNY;
					}
					else
					{
						state = Weather.RAINY;
					}
				}

				// Duration
				float minutes;
				
				// The duration that runs out first is the one until the forecast weather
				if (world.getThunderDuration() <= world.getWeatherDuration())
				{
					// Seconds with 20 tps -> Minutes
					minutes = world.getThunderDuration() / 20f / 60f;
				}
				else
				{
					// Seconds with 20 tps -> Minutes
					minutes = world.getWeatherDuration() / 20f / 60f;
				}
				
				// return the forecast
				// Round up
				return new Forecast((int) Math.ceil(minutes), state);
			}
		}, 0, 20);
	}
}
