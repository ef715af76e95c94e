// Stand-in for Bukkit's BlockBreakEvent; it is its own block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent {
	private final int typeId;
	private final Player player;
	public boolean cancelled;

	public BlockBreakEvent(int typeId, Player player) {
		this.typeId = typeId;
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Gives the event itself, unlike Bukkit's Block.
	 */
	public BlockBreakEvent getBlock() {
		return this;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public int getTypeId() {
		return typeId;
	}
}
