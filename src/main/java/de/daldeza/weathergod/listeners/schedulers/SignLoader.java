/*
 * Loads the signs once on the server thread by scheduling a repeating task that starts at once and
 * cancels itself after its first run, whether loading succeeded or failed.
 */
package de.daldeza.weathergod.listeners.schedulers;

import de.daldeza.weathergod.SignsLoader;
import de.daldeza.weathergod.Utils;
import de.daldeza.weathergod.WeatherGod;

import java.io.IOException;

public class SignLoader
{
	/**
	 * Must be set before schedule or stop is called.
	 */
	static public WeatherGod plugin;
	private static int taskID;
	public static void schedule()
	{
		taskID = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			public void run()
			{
				try {
					SignsLoader.load(plugin);
					Utils.printConsole("Signs successfully loaded from signs.txt");
				} catch (IOException e) {
					e.printStackTrace();
					Utils.LOG.severe("[WeatherGod] Could not load signs.txt");
				}
				// Cancels through the stored task ID, so the 20-tick repeat never runs a second
				// load.
				SignLoader.stop();
			}
		}, 0l, 20l);
	}
	public static void stop()
	{
		plugin.getServer().getScheduler().cancelTask(taskID);
	}
}
