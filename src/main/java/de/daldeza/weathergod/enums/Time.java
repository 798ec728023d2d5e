package de.daldeza.weathergod.enums;

import de.daldeza.weathergod.Lang;

public enum Time
{
	// Each tick lies inside the range that Utils.getTime gives the same phase.
	DAY(1000), SUNSET(13000), NIGHT(18000), SUNRISE(23000);
	
	private long time;
	
	private Time(long time)
	{
		this.time = time;
	}
	
	/**
	 * Gets the world tick this phase is set to
	 * 
	 * @return long
	 */
	public long getTime()
	{
		return time;
	}
	
	/**
	 * Gets the name of this phase in the loaded language
	 * 
	 * @return String
	 */
	public String getName()
	{
		// The constant's name is the message key, so renaming a constant changes which message it
		// reads.
		return Lang.MESSAGES.get(name());
	}
}
