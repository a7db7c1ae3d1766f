// Stand-in for the Bukkit API
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Player player;
	private final Block block;

	/**
	 * Bukkit's constructor takes the block first, plus more arguments.
	 */
	public BlockPlaceEvent(Player player, Block block) { this.player = player; this.block = block; }
	public Player getPlayer() { return player; }
	public Block getBlock() { return block; }
}
