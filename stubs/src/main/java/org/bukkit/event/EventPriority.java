// Stand-in for the Bukkit API: a handler's priority.
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
