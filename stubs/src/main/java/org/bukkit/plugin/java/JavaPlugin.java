// Stand-in for the Bukkit API
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;

/**
 * Bukkit's JavaPlugin throws unless loaded by its plugin class loader.
 */
public class JavaPlugin {
	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) { return false; }
}
