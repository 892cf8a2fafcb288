// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent
{
	public AsyncPlayerChatEvent(Player player)
	{
		super(player);
	}
}
