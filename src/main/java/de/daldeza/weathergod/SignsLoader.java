/*
 * Persists the plugin's sign map as the semicolon-separated text file signs.txt in the data
 * folder. load() adds one sign per line whose target world exists, and save() rewrites the file
 * from the map.
 */
package de.daldeza.weathergod;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class SignsLoader {

	/**
	 * Loads signs from file
	 * 
	 * @param plugin
	 * @throws IOException
	 */
	public static void load(WeatherGod plugin) throws IOException {
		File file = new File(plugin.getDataFolder() + "/" + "signs.txt");
		
		// On a first run an empty file is created, so the read loop ends at once.
		if (!file.exists()) file.createNewFile();
		
		BufferedReader br = new BufferedReader(new FileReader(file));
		
        String line;
        while ((line = br.readLine()) != null) {
        	String[] splitted = line.split(";");
        	
        	// Field 0, the saved map key, is not read. Field 1 is kept as the sign's world name,
        	// and field 2 names the world the coordinates belong to.
        	String worldName = splitted[1];
        	String targetWorld = splitted[2];
        	World world = Bukkit.getWorld(targetWorld);
        	if(world==null){
        		continue;
        	}
        	Location location = new Location(world, Double.parseDouble(splitted[3]), Double.parseDouble(splitted[4]), Double.parseDouble(splitted[5]));
        	// Keys are renumbered from the current map size; for example, loading three lines
        	// whose second world is missing yields keys 0 and 1.
        	plugin.signs.put(plugin.signs.size(), new WGSign(worldName, targetWorld, location));
        }
        br.close();
	}
	/**
	 * Saves the current signs into file
	 * 
	 * @param plugin
	 * @throws IOException
	 */
	public static void save(WeatherGod plugin) throws IOException {
		// The writer opens without append, so the old file is replaced by exactly the current
		// entries, each shaped like 0;world;world;10.0;64.0;-3.5.
		PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(plugin.getDataFolder() + "/" + "signs.txt")));
		
		for(Map.Entry<Integer, WGSign> entry : plugin.signs.entrySet()){
			pw.println(entry.getKey()+";"+entry.getValue().getWorld()+";"+entry.getValue().getTargetWorld()+";"+entry.getValue().getLocation().getX()+";"+entry.getValue().getLocation().getY()+";"+entry.getValue().getLocation().getZ());
		}
		
		pw.close();
		
		Utils.printConsole("Signs successfully saved to " + "signs.txt");
	}
}
