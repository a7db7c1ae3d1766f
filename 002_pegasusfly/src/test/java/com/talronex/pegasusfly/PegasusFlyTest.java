/*
 * Checks a /pfly variant that grants flight without eating food. Pegged players lose food on the
 * scheduler only while flying, until they lose both flight and pegged status. Only flying pegged
 * players have shots, stone placing, digging and hits on non-players cancelled.
 */
package com.talronex.pegasusfly;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class PegasusFlyTest {
	final Server server = new Server();
	final Player steve = server.player("Steve");

	{
		// Clears the static set so no pegged name carries over between tests.
		PegasusFly.isPegged.clear();
	}
	boolean cancelled(String action) { return server.play("Steve " + action).isCancelled(); }

	@Test
	public void pflyGivesFreeFlight() {
		server.play("Steve food 4");
		server.play("Steve /pfly");
		assertTrue(steve.getAllowFlight() && steve.getFoodLevel() == 4);
		server.play("Steve food 3");
		server.play("Steve /pfly");
		server.play("Steve /pfly");
		assertFalse(steve.getAllowFlight());
	}

	@Test
	public void flyingCostsFoodUntilOutOfGas() {
		server.play("Alex /pfly");
		server.play("Steve /pfly");
		steve.setAllowFlight(false);
		server.play("Steve /pfly");
		server.play("Steve fly");
		server.play("Steve food 6");
		// After 60 ticks Steve's food drops from 6 to 5; Alex is pegged but never flies, and he
		// keeps 20.
		server.play("tick 60");
		assertEquals(5, steve.getFoodLevel());
		server.play("tick 150");
		assertFalse(steve.getAllowFlight() || PegasusFly.isPegged.contains("Steve"));
		assertEquals(20, server.player("Alex").getFoodLevel());
	}

	@Test
	public void flyingPeggedPlayerMayNotShootBuildDigOrHitMobs() {
		server.play("Steve /pfly");
		assertFalse(cancelled("shoot") || cancelled("place STONE") || cancelled("dig STONE") || cancelled("hit"));
		server.play("Steve fly");
		assertTrue(cancelled("shoot") && cancelled("place STONE") && cancelled("dig STONE") && cancelled("hit"));
		assertFalse(cancelled("place SNOW_BLOCK") || cancelled("dig SNOW_BLOCK") || cancelled("hit Alex"));
		// Of the two shots, only the one made while flying was cancelled, and the inventory ends
		// with a single arrow.
		assertEquals(List.of(new ItemStack(Material.ARROW, 1)), steve.getInventory());
	}
}
