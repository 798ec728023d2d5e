/*
 * Holds every chat text of the plugin in one static map keyed by message id, filled with English
 * when the class loads. loadLang first writes all current texts as defaults into en.yml in the
 * data folder. When config.yml names another language, it then reads <lang>.yml and replaces each
 * message that file sets, leaving the rest in English.
 */
package de.daldeza.weathergod;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class Lang {
	
	/**
	 * Public and mutable: loadLang overwrites entries in place, so a reader sees the chosen
	 * language only after loadLang has returned.
	 */
	public static HashMap<String, String> MESSAGES = new HashMap<String, String>();
	 static {
		// English fallbacks. These keys are the names written to en.yml and looked up in other
		// language files. Some texts carry %-tokens (%s, %w, %t, %n, %p), which are stored here as
		// plain text.
		MESSAGES.put("SUNNY", "sunny");
		MESSAGES.put("RAINY", "rainy");
		MESSAGES.put("STORMY", "stormy");
		MESSAGES.put("DAY", "day");
		MESSAGES.put("NIGHT", "night");
		MESSAGES.put("SUNSET", "sunset");
		MESSAGES.put("SUNRISE", "sunrise");
		MESSAGES.put("ITS_TODAY", "It's %s at the moment.");
		MESSAGES.put("TIME_CANNOT_BE_SET_DAY", "Time can't be set to day in: ");
		MESSAGES.put("TIME_SET_DAY", "Time set to day in: ");
		MESSAGES.put("ITS_GOING_TO_BE", "It's going to be %w in ca. %tmin");
		MESSAGES.put("TIME_CANNOT_BE_SET_NIGHT", "Time can't be set to night in: ");
		MESSAGES.put("TIME_SET_NIGHT", "Time set to night in: ");
		MESSAGES.put("W_CANNOT_SET_RAIN", "Weather can't be set to rain in: ");
		MESSAGES.put("W_SET_RAIN", "Weather set to rain in: ");
		MESSAGES.put("RELOADED", "Configs reloaded!");
		MESSAGES.put("W_CANNOT_SET_STORM", "Weather can't be set to storm in: ");
		MESSAGES.put("W_SET_STORM", "Weather set to storm in: ");
		MESSAGES.put("W_CANNOT_SET_SUN", "Weather can't be set to sun in: ");
		MESSAGES.put("W_SET_SUN", "Weather set to sun in: ");
		MESSAGES.put("TIME_CANNOT_BE_SET_SUNRISE", "Time can't be set to sunrise in: ");
		MESSAGES.put("TIME_SET_SUNRISE", "Time set to sunrise in: ");
		MESSAGES.put("TIME_CANNOT_BE_SET_SUNSET", "Time can't be set to sunset in: ");
		MESSAGES.put("TIME_SET_SUNSET", "Time set to sunset in: ");
		MESSAGES.put("TOOL_GIVEN", "Tool given!");
		MESSAGES.put("TOOL_DISABLED", "Tool is disabled!");
		MESSAGES.put("WORLD_NOT_FOUND", "World not found: ");
		MESSAGES.put("ITS_TODAY_IN", "It's %w at the moment in %n.");
		MESSAGES.put("TIME_DAY_ALL", "Time set to day in all worlds!");
		MESSAGES.put("ITS_GOING_TO_BE_IN", "It's going to be %w in ca. %tmin in %n.");
		MESSAGES.put("TIME_NIGHT_ALL", "Time set to night in all worlds!");
		MESSAGES.put("W_RAIN_ALL", "Weather set to rain in all worlds!");
		MESSAGES.put("W_STORM_ALL", "Weather set to storm in all worlds!");
		MESSAGES.put("EVRY_PLAYER", "Every player but you got struck!");
		MESSAGES.put("PLAYER_NOT_FOUND", "Player not found: ");
		MESSAGES.put("PLAYER_STRUCK", "Player %p got struck!");
		MESSAGES.put("W_SUN_ALL", "Weather set to sun in all worlds!");
		MESSAGES.put("TIME_SUNRISE_ALL", "Time set to sunrise in all worlds!");
		MESSAGES.put("TIME_SUNSET_ALL", "Time set to sunset in all worlds!");
		MESSAGES.put("WORLD_MUST", "World must be normal!");
	}
	
	/**
	 * Loads the language file (and generate it if not exists)
	 * 
	 * @param plugin
	 */
	public static void loadLang(JavaPlugin plugin) {
		// The two-argument constructor uses the data folder, so the file is en.yml there; a
		// same-named resource bundled with the plugin, if present, is attached as defaults on
		// first load.
		BukkitConfig en = new BukkitConfig(plugin, "en");
		
		// en.get() has already read the file, so defaults are added afterwards: values already in
		// en.yml are kept, and only missing keys take the map's text.
		for(Map.Entry<String, String> entry : MESSAGES.entrySet()) {
			en.get().addDefault(entry.getKey(), entry.getValue());
		}
		
		// With copyDefaults on, save writes those missing keys into the file, which creates a
		// complete en.yml on a first run.
		en.get().options().copyDefaults(true);
		en.save();
		
		// For English nothing is read back, so edits to en.yml do not reach MESSAGES and the
		// static texts stay in use. The lang value comes from config.yml, where loadConfigs puts
		// en as its default.
		if(plugin.getConfig().getString("lang").equals("en")) {
			return;
		}
		
		// This config is only read and never saved, so no file is generated for other languages;
		// if <lang>.yml is absent, the loaded config has no values of its own.
		BukkitConfig lang = new BukkitConfig(plugin, plugin.getConfig().getString("lang"));
		
		// Each line copies one key only when the language file sets it. For example, with lang set
		// to de and a de.yml that sets just SUNNY, SUNNY takes the German text and every other
		// entry keeps its English one. lang.get() returns the config loaded on the first call, so
		// the file is read once.
		if(lang.get().isSet("SUNNY"))										MESSAGES.put("SUNNY", lang.get().getString("SUNNY"));
		if(lang.get().isSet("RAINY"))										MESSAGES.put("RAINY", lang.get().getString("RAINY"));
		if(lang.get().isSet("STORMY"))										MESSAGES.put("STORMY", lang.get().getString("STORMY"));
		if(lang.get().isSet("DAY"))											MESSAGES.put("DAY", lang.get().getString("DAY"));
		if(lang.get().isSet("NIGHT"))										MESSAGES.put("NIGHT", lang.get().getString("NIGHT"));
		if(lang.get().isSet("SUNSET"))										MESSAGES.put("SUNSET", lang.get().getString("SUNSET"));
		if(lang.get().isSet("SUNRISE"))										MESSAGES.put("SUNRISE", lang.get().getString("SUNRISE"));
		// ITS_TODAY carries %s, whereas ITS_TODAY_IN and the forecast texts use %w, so each
		// translation should keep the token of its own key.
		if(lang.get().isSet("ITS_TODAY"))									MESSAGES.put("ITS_TODAY", lang.get().getString("ITS_TODAY"));
		if(lang.get().isSet("TIME_CANNOT_BE_SET_DAY"))						MESSAGES.put("TIME_CANNOT_BE_SET_DAY", lang.get().getString("TIME_CANNOT_BE_SET_DAY"));
		if(lang.get().isSet("TIME_SET_DAY"))								MESSAGES.put("TIME_SET_DAY", lang.get().getString("TIME_SET_DAY"));
		if(lang.get().isSet("ITS_GOING_TO_BE"))								MESSAGES.put("ITS_GOING_TO_BE", lang.get().getString("ITS_GOING_TO_BE"));
		if(lang.get().isSet("TIME_CANNOT_BE_SET_NIGHT"))					MESSAGES.put("TIME_CANNOT_BE_SET_NIGHT", lang.get().getString("TIME_CANNOT_BE_SET_NIGHT"));
		if(lang.get().isSet("TIME_SET_NIGHT"))								MESSAGES.put("TIME_SET_NIGHT", lang.get().getString("TIME_SET_NIGHT"));
		if(lang.get().isSet("W_CANNOT_SET_RAIN"))							MESSAGES.put("W_CANNOT_SET_RAIN", lang.get().getString("W_CANNOT_SET_RAIN"));
		if(lang.get().isSet("W_SET_RAIN"))									MESSAGES.put("W_SET_RAIN", lang.get().getString("W_SET_RAIN"));
		if(lang.get().isSet("RELOADED"))									MESSAGES.put("RELOADED", lang.get().getString("RELOADED"));
		if(lang.get().isSet("W_CANNOT_SET_STORM"))							MESSAGES.put("W_CANNOT_SET_STORM", lang.get().getString("W_CANNOT_SET_STORM"));
		if(lang.get().isSet("W_SET_STORM"))									MESSAGES.put("W_SET_STORM", lang.get().getString("W_SET_STORM"));
		if(lang.get().isSet("W_CANNOT_SET_SUN"))							MESSAGES.put("W_CANNOT_SET_SUN", lang.get().getString("W_CANNOT_SET_SUN"));
		if(lang.get().isSet("W_SET_SUN"))									MESSAGES.put("W_SET_SUN", lang.get().getString("W_SET_SUN"));
		if(lang.get().isSet("TIME_CANNOT_BE_SET_SUNRISE"))					MESSAGES.put("TIME_CANNOT_BE_SET_SUNRISE", lang.get().getString("TIME_CANNOT_BE_SET_SUNRISE"));
		if(lang.get().isSet("TIME_SET_SUNRISE"))							MESSAGES.put("TIME_SET_SUNRISE", lang.get().getString("TIME_SET_SUNRISE"));
		if(lang.get().isSet("TIME_CANNOT_BE_SET_SUNSET"))					MESSAGES.put("TIME_CANNOT_BE_SET_SUNSET", lang.get().getString("TIME_CANNOT_BE_SET_SUNSET"));
		if(lang.get().isSet("TIME_SET_SUNSET"))								MESSAGES.put("TIME_SET_SUNSET", lang.get().getString("TIME_SET_SUNSET"));
		if(lang.get().isSet("TOOL_GIVEN"))									MESSAGES.put("TOOL_GIVEN", lang.get().getString("TOOL_GIVEN"));
		if(lang.get().isSet("TOOL_DISABLED"))								MESSAGES.put("TOOL_DISABLED", lang.get().getString("TOOL_DISABLED"));
		if(lang.get().isSet("WORLD_NOT_FOUND"))								MESSAGES.put("WORLD_NOT_FOUND", lang.get().getString("WORLD_NOT_FOUND"));
		if(lang.get().isSet("ITS_TODAY_IN"))								MESSAGES.put("ITS_TODAY_IN", lang.get().getString("ITS_TODAY_IN"));
		if(lang.get().isSet("TIME_DAY_ALL"))								MESSAGES.put("TIME_DAY_ALL", lang.get().getString("TIME_DAY_ALL"));
		if(lang.get().isSet("ITS_GOING_TO_BE_IN"))							MESSAGES.put("ITS_GOING_TO_BE_IN", lang.get().getString("ITS_GOING_TO_BE_IN"));
		if(lang.get().isSet("TIME_NIGHT_ALL"))								MESSAGES.put("TIME_NIGHT_ALL", lang.get().getString("TIME_NIGHT_ALL"));
		if(lang.get().isSet("W_RAIN_ALL"))									MESSAGES.put("W_RAIN_ALL", lang.get().getString("W_RAIN_ALL"));
		if(lang.get().isSet("W_STORM_ALL"))									MESSAGES.put("W_STORM_ALL", lang.get().getString("W_STORM_ALL"));
		// The id is spelled EVRY_PLAYER, and the language file must use that exact key for the
		// override to apply.
		if(lang.get().isSet("EVRY_PLAYER"))									MESSAGES.put("EVRY_PLAYER", lang.get().getString("EVRY_PLAYER"));
		if(lang.get().isSet("PLAYER_NOT_FOUND"))							MESSAGES.put("PLAYER_NOT_FOUND", lang.get().getString("PLAYER_NOT_FOUND"));
		if(lang.get().isSet("PLAYER_STRUCK"))								MESSAGES.put("PLAYER_STRUCK", lang.get().getString("PLAYER_STRUCK"));
		if(lang.get().isSet("W_SUN_ALL"))									MESSAGES.put("W_SUN_ALL", lang.get().getString("W_SUN_ALL"));
		if(lang.get().isSet("TIME_SUNRISE_ALL"))							MESSAGES.put("TIME_SUNRISE_ALL", lang.get().getString("TIME_SUNRISE_ALL"));
		if(lang.get().isSet("TIME_SUNSET_ALL"))								MESSAGES.put("TIME_SUNSET_ALL", lang.get().getString("TIME_SUNSET_ALL"));
		// Last of the per-key copies. They cover the same ids as the static block, so a new
		// message id needs its own line here too before it can be translated.
		if(lang.get().isSet("WORLD_MUST"))									MESSAGES.put("WORLD_MUST", lang.get().getString("WORLD_MUST"));

		
	}
}
