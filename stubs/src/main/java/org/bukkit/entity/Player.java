// Stand-in for the Bukkit API
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Inventory inventory = new Inventory();
	private int foodLevel = 20;
	private boolean allowFlight, flying;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}
	public boolean isFlying() { return flying; }
	public void setFlying(boolean flying) { this.flying = flying && allowFlight; }
	public Inventory getInventory() { return inventory; }
	public String toString() { return "[" + name + "] food " + foodLevel + ", may fly " + allowFlight + ", flying " + flying + ", " + inventory; }

	public static class Inventory extends ArrayList<ItemStack> {
		/**
		 * Bukkit's addItem merges into stacks and returns leftovers; this just appends each item
		 * and is never full.
		 */
		public void addItem(ItemStack... items) { Collections.addAll(this, items); }
	}
}
