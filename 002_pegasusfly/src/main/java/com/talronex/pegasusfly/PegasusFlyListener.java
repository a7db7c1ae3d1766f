/*
 * Blocks combat and building for players who are in the shared flight list and currently flying,
 * and skips events already cancelled. Bow shots are cancelled, placing or damaging any block
 * except snow blocks is cancelled, and hits on non-player entities are cancelled.
 */
package com.talronex.pegasusfly;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;

public class PegasusFlyListener implements Listener{
	@EventHandler(ignoreCancelled = true)
	public void onShoot(EntityShootBowEvent event) {
		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			if (PegasusFly.isPegged.contains(player.getName()) && player.isFlying()) {
				event.setCancelled(true);
				// After cancelling the shot, puts one arrow into the shooter's inventory.
				player.getInventory().addItem(new ItemStack(Material.ARROW, 1));
			}
		}
	}
	@EventHandler(ignoreCancelled = true)
	public void onPegBuild(BlockPlaceEvent event) {
		if (event.getPlayer().isFlying() && PegasusFly.isPegged.contains(event.getPlayer().getName())) {
			// Snow blocks are the only material a flying listed player may place.
			if (event.getBlock().getType() != Material.SNOW_BLOCK) {
				if (event.getPlayer().isFlying()) {
					event.setCancelled(true);
				}
			}
		}
	}
	@EventHandler(ignoreCancelled = true)
	public void onInteract(BlockDamageEvent event) {
		// The flying check comes last here, but the outcome matches the placement handler.
		if (PegasusFly.isPegged.contains(event.getPlayer().getName())) {
			if (event.getBlock().getType() != Material.SNOW_BLOCK) {
				if (event.getPlayer().isFlying()) {
					event.setCancelled(true);
				}
			}
		}
	}
	@EventHandler(ignoreCancelled = true)
	public void onAttack(EntityDamageByEntityEvent event) {
		if (event.getDamager() instanceof Player) {
			// Hits on other players go through; only non-player targets are shielded.
			if (!(event.getEntity() instanceof Player) && ((Player)event.getDamager()).isFlying()) {
				if (PegasusFly.isPegged.contains(((Player)event.getDamager()).getName())) {
					event.setCancelled(true);
				}
			}
		}
	}
}
