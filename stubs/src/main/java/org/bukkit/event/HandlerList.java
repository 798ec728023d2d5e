// Stand-in for the Bukkit API: an event type's handlers; the stand-in's PluginManager keeps them instead.
package org.bukkit.event;

public class HandlerList {
}
