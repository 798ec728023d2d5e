package de.daldeza.weathergod.enums;

import de.daldeza.weathergod.Lang;

public enum Weather
{
	SUNNY, RAINY, STORMY;
	
	/**
	 * Gets the name of this weather in the loaded language
	 * 
	 * @return String
	 */
	public String getName()
	{
		// The constant's name is the message key, so renaming one changes the message.
		return Lang.MESSAGES.get(name());
	}
}
