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

	/**
	 * Unlike Bukkit's Server, which is an interface, this class loads plugin.yml itself,
	 * instantiates the main class and calls onEnable.
	 */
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
	/**
	 * Bukkit's dispatchCommand takes the line without a slash; this drops the first character and
	 * calls the plugin's onCommand directly.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public Event play(String line) {
		String[] words = line.split(" ");
		Event event = null;
		if (words[0].equals("tick")) {
			scheduler.tick(Long.parseLong(words[1]));
		} else if (line.startsWith("/")) {
			dispatch(System.out::println, line);
		} else {
			Player player = player(words[0]);
			switch (words[1]) {
				case "food" -> player.setFoodLevel(Integer.parseInt(words[2]));
				case "fly" -> player.setFlying(true);
				case "place" -> event = new BlockPlaceEvent(player, new Block(Material.valueOf(words[2])));
				case "dig" -> event = new BlockDamageEvent(player, new Block(Material.valueOf(words[2])));
				case "hit" -> event = new EntityDamageByEntityEvent(player, words.length > 2 ? player(words[2]) : new Entity());
				case "shoot" -> event = new EntityShootBowEvent(player);
				default -> dispatch(player, line.substring(words[0].length() + 1));
			}
			if (event != null) {
				pluginManager.callEvent(event);
			}
			System.out.println(player + (event == null ? "" : ", cancelled " + event.isCancelled()));
		}
		return event;
	}
	public static void main(String[] args) {
		Server server = new Server();
		new Scanner(System.in).useDelimiter("\n").forEachRemaining(server::play);
		server.plugin.onDisable();
	}
}
