// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private final Server server;
	private final World world;
	private final boolean op;
	private final Set<String> permissions;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;

	public Player(String name, PrintStream out, Server server, World world, boolean op, Set<String> permissions)
	{
		super(name, out);
		this.server = server;
		this.world = world;
		this.op = op;
		this.permissions = permissions;
	}

	/** An op holds every permission; anyone else only those given. */
	public boolean hasPermission(String permission)
	{
		return op || permissions.contains(permission);
	}

	public World getWorld()
	{
		return world;
	}

	public Server getServer()
	{
		return server;
	}

	public void setHealth(double health)
	{
		// Accepts any value; Bukkit throws for health outside zero to maximum.
		this.health = health;
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}

	public void setAllowFlight(boolean allowFlight)
	{
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying)
	{
		// Bukkit throws when flying is set true without allowed flight; this stub does not.
		this.flying = flying;
	}

	/** The line that the console's state command prints. */
	@Override
	public String toString()
	{
		return "player " + getName() + " health=" + health + " food=" + foodLevel + " gamemode=" + gameMode
				+ " allowFlight=" + allowFlight + " flying=" + flying;
	}
}
