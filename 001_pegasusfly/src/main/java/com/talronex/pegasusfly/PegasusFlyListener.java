/*
 * Cancels actions by players whose names are in the shared PegasusFly.isPegged list, which the
 * pfly command fills and empties: placing or damaging any block other than snow, and hitting
 * entities that are not players.
 */
package com.talronex.pegasusfly;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PegasusFlyListener implements Listener 
{
	@EventHandler
	public void onPegBuild(BlockPlaceEvent event)
	{
		// Snow blocks are the one exception, so listed players can still place them.
		if(PegasusFly.isPegged.contains(event.getPlayer().getName()) && event.getBlock().getType() != Material.SNOW_BLOCK)
				event.setCancelled(true);
	}
	
	@EventHandler
	public void onInteract(BlockDamageEvent event)
	{
		if(PegasusFly.isPegged.contains(event.getPlayer().getName()) && event.getBlock().getType() != Material.SNOW_BLOCK)
			event.setCancelled(true);		
	}
	
	@EventHandler
	public void onAttack(EntityDamageByEntityEvent event)
	{
		// Only player-on-non-player hits are checked, so attacks on other players always go
		// through.
		if(event.getDamager() instanceof Player && !(event.getEntity() instanceof Player))
		{
			if(PegasusFly.isPegged.contains(((Player) event.getDamager()).getName()))
					event.setCancelled(true);
		}
	}
}
