// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit;

public class World
{
	private final String name;
	private long time;
	private boolean storm;
	private boolean thundering;
	private boolean pvp = true;

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public void setStorm(boolean storm)
	{
		this.storm = storm;
	}

	public void setThundering(boolean thundering)
	{
		this.thundering = thundering;
	}

	public void setPVP(boolean pvp)
	{
		this.pvp = pvp;
	}

	/** The line that the console's state command prints. */
	@Override
	public String toString()
	{
		return "world " + name + " time=" + time + " storm=" + storm + " thundering=" + thundering + " pvp=" + pvp;
	}
}
