// Stand-in for Bukkit's ChatColor (no registry here serves Bukkit): only the colours the plugin uses.
package org.bukkit;

public enum ChatColor
{
	AQUA('b'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char codigo;

	ChatColor(char codigo)
	{
		this.codigo = codigo;
	}

	@Override
	public String toString()
	{
		return "§" + codigo;
	}
}
