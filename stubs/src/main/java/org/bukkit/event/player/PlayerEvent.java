// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** An event about one player that a handler may cancel. */
public abstract class PlayerEvent
{
	private final Player player;
	private boolean cancelled;

	protected PlayerEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
