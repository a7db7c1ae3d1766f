/*
 * Plays scripted lines through the stub server and checks what /pfly does. One test asserts that a
 * player with 4 food gets flight and ends at 0 food, that toggling twice more leaves flight off,
 * and that the console is refused. The other asserts that pegging cancels stone placing, stone
 * digging and hits on non-players, until it is toggled off.
 */
package com.talronex.pegasusfly;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PegasusFlyTest {
	final Server server = new Server();
	final Player steve = server.player("Steve");

	{
		// isPegged is static, so each test's fresh instance clears it before running.
		PegasusFly.isPegged.clear();
	}
	boolean cancelled(String action) { return server.play("Steve " + action).isCancelled(); }

	@Test
	public void pflyTradesFourFoodForFlight() {
		server.play("Steve food 4");
		server.play("Steve /pfly");
		assertTrue(steve.getAllowFlight() && steve.getFoodLevel() == 0);
		server.play("Steve /pfly");
		server.play("Steve /pfly");
		assertFalse(steve.getAllowFlight() || steve.getFoodLevel() != 0);
		List<String> sent = new ArrayList<>();
		server.dispatch(sent::add, "/pfly");
		assertEquals(List.of(ChatColor.RED + "This cannot be executed from the console."), sent);
	}

	@Test
	public void peggedPlayerMayNotBuildDigOrHitMobs() {
		server.play("Steve /pfly");
		assertTrue(cancelled("place STONE") && cancelled("dig STONE") && cancelled("hit"));
		assertFalse(cancelled("place SNOW_BLOCK") || cancelled("dig SNOW_BLOCK") || cancelled("hit Alex"));
		steve.setAllowFlight(false);
		server.play("Steve /pfly");
		server.play("Steve /pfly");
		assertFalse(cancelled("place STONE") || cancelled("dig STONE") || cancelled("hit"));
	}
}
