package com.talronex.pegasusfly;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PegasusFly extends JavaPlugin
{
	//Names of players who currently have flight enabled through this plugin
	public static ArrayList<String> isPegged = new ArrayList<String>(); 
	
	public void onEnable()
	{
		//Prints out into console when plugin is enabled
		System.out.println("PegasusFly has been enabled.");
		//Plugin Manager to register events
		PluginManager pm = getServer().getPluginManager();
		//Registers events
		pm.registerEvents(new PegasusFlyListener(), this);
	}
	public void onDisable()
	{
		//Prints out into console when plugin disables
		System.out.println("PegasusFly has been disabled.");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String []args)
	{
		if(cmd.getName().equalsIgnoreCase("pfly"))
		{
			if(sender instanceof Player)
			{
				Player player = (Player) sender;	
				String playerName = player.getName(); 
						
				// Turning off needs both flags. A player allowed to fly by something else is not
				// in the list, so this charges them and adds them instead.
				if(player.getAllowFlight() && isPegged.contains(playerName))
				{
					isPegged.remove(playerName);
					player.setAllowFlight(false);
					player.sendMessage(ChatColor.AQUA + "Flight disabled!");
				}
				else 
				{
					if(player.getFoodLevel() >= 4)//checks whether player has 2 or more whole shanks of food
					{
						// Keeps one entry per name, since a listed player whose flight was reset
						// elsewhere lands here again and pays again.
						if(!isPegged.contains(playerName)) isPegged.add(playerName);
						player.setFoodLevel(player.getFoodLevel() - 4);//removes 2 whole shanks of food
						player.setAllowFlight(true);
						player.sendMessage(ChatColor.AQUA + "Flight enabled at the cost of 2 shanks of food!");
					}
					else
					{
						player.sendMessage(ChatColor.AQUA + "You're too hungry to fly!");
					}
					
				}					
			}	
			else
			{
				sender.sendMessage(ChatColor.RED + "This cannot be executed from the console.");
			}
			// Returning true for pfly, even when refused, stops the server printing usage text.
			return true;
		}
		return false;					
	}
}
