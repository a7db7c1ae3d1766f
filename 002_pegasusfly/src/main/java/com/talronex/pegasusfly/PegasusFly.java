/*
 * Lets players toggle a hunger-fuelled flight mode with the pfly command, and records their names
 * in a static list that the listener also reads. A repeating task, started at enable time, takes
 * one food point from each listed player who is flying. It revokes flight once a player's food
 * falls below 6. Names leave the list only through the command's toggle-off branch or this
 * grounding.
 */
package com.talronex.pegasusfly;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PegasusFly extends JavaPlugin {
	/**
	 * Names of players in flight mode; the enable branch adds a name only if absent, so one remove
	 * clears it.
	 */
	public static ArrayList<String> isPegged = new ArrayList<String>();
	
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PegasusFlyListener(), this);
		// The first run comes after 60 ticks, then one every 150 ticks; listed players who are not
		// flying are not charged.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				Player[] players = Bukkit.getOnlinePlayers();
				if (players.length > 0) {
					for (Player p: players) {
						if (isPegged.contains(p.getName()) && p.isFlying()) {
							// At 6 food a flying player pays and drops to 5, then is grounded on
							// the next run where they are still flying.
							if (p.getFoodLevel() >= 6) {
								p.setFoodLevel(p.getFoodLevel() - 1);
							} else {
								p.setAllowFlight(false);
								isPegged.remove(p.getName());
								p.sendMessage(ChatColor.AQUA + "You ran out of gas...");
							}
						}
					}
				}
			}
		},60L,150L);
		System.out.println("PegasusFly has been enabled.");
	}
	
	public void onDisable() {
		System.out.println("PegasusFly has been disabled.");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
			if(cmd.getName().equalsIgnoreCase("pfly")) {
            	if (sender instanceof Player) {
                	Player player = (Player) sender;
                	String playerName = player.getName();
                	// Toggling off needs both checks; a listed player whose flight permission was
                	// cleared elsewhere falls through to the enable path.
                	if (player.getAllowFlight() && isPegged.contains(playerName)) {
                		isPegged.remove(playerName);
                		player.setAllowFlight(false);
                		player.sendMessage(ChatColor.AQUA + "Flight disabled!");
                		return true;
                	}
                	// Enabling needs only 4 food, so a player at 4 or 5 who starts flying is
                	// grounded on the task's next run.
                	if (player.getFoodLevel() >= 4) {
	                	if (!isPegged.contains(playerName)) isPegged.add(playerName);
	                	player.setAllowFlight(true);
	                	player.sendMessage(ChatColor.AQUA + "Flight enabled!");
                	} else {
                		player.sendMessage(ChatColor.AQUA + "You're too hungry to fly!");
                	}
                } else {
                	sender.sendMessage(ChatColor.RED + "This cannot be executed from the console.");
                }
                return true;
            }
		return false;
	}
}
