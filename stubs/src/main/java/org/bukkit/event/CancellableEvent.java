// Stand-in for the Bukkit API: the shared part of the stand-in's cancellable events (not a Bukkit type).
package org.bukkit.event;

public abstract class CancellableEvent extends Event implements Cancellable {
	private static final HandlerList HANDLERS = new HandlerList();
	private boolean cancelled;

	@Override
	public HandlerList getHandlers() {
		return HANDLERS;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
