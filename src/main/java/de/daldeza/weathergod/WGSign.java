package de.daldeza.weathergod;

import org.bukkit.Location;

/**
 * Holds a sign's two world names and its position; nothing here checks that either world exists.
 */
public class WGSign
{
	/**
	 * Name of the world the sign stands in.
	 */
	private String world;
	/**
	 * Name of the world whose weather the sign shows.
	 */
	private String targetWorld;
	private Location location;
	
	public WGSign(String world, String targetWorld, Location location)
	{
		this.world = world;
		this.targetWorld = targetWorld;
		this.location = location;
	}
	
	public String getWorld()
	{
		return world;
	}
	
	public String getTargetWorld()
	{
		return targetWorld;
	}
	
	public Location getLocation()
	{
		return location;
	}
}
