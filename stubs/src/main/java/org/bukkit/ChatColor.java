// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit;

public enum ChatColor
{
	RED('c');

	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "§" + code;
	}

	/** Turns each altColorChar that stands before a colour or format code into §. */
	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++)
		{
			if(chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0)
			{
				chars[i] = '§';
			}
		}
		return new String(chars);
	}
}
