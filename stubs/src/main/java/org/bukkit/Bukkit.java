// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit
{
	/** Set by the Server when it starts. */
	static Server server;

	private Bukkit()
	{
	}

	public static Server getServer()
	{
		return server;
	}

	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}
}
