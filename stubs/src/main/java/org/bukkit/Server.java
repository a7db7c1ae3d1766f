// Stand-in for the Bukkit API and a Minecraft server
package org.bukkit;

import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	public Server() {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		try {
			plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		Bukkit.server = this;
		plugin.onEnable();
	}
	public PluginManager getPluginManager() { return pluginManager; }
	public Player player(String name) { return players.computeIfAbsent(name, Player::new); }
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
