// Stand-in for the Bukkit API: something that happened, handed to listeners by the PluginManager.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
