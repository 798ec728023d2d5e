/*
 * Carries a world and a Time value to Bukkit event listeners, and any listener can cancel the
 * change through the Cancellable flag, which starts as false.
 */
package de.daldeza.weathergod.events;

import de.daldeza.weathergod.enums.Time;

import org.bukkit.World;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TimeChangeEvent extends Event implements Cancellable {

	/**
	 * Bukkit needs both the instance method getHandlers and the static getHandlerList to return
	 * this one shared list.
	 */
	private static final HandlerList handlers = new HandlerList();
	private boolean cancelled;
	
	private World world;
	private Time time;
	
	public TimeChangeEvent(World world, Time time){
		this.world=world;
		this.time=time;
	}
	
	public World getWorld(){
		return this.world;
	}
	
	public Time getTime(){
		return this.time;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
        return handlers;
    }

	@Override
	public boolean isCancelled() {
		return this.cancelled;
	}

	@Override
	public void setCancelled(boolean to) {
		this.cancelled=to;
	}

}
