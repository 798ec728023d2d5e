/*
 * Holds a time value paired with a Weather; the constructor sets both fields once and only getters
 * read them.
 */
package de.daldeza.weathergod;

import de.daldeza.weathergod.enums.Weather;

public class Forecast 
{
	private int time;
	private Weather weather;
	
	public Forecast(int time, Weather weather)
	{
		this.time = time;
		this.weather = weather;
	}
	
	public int getTime()
	{
		return time;
	}
	
	public Weather getWeatherForecast()
	{
		return weather;
	}
}
