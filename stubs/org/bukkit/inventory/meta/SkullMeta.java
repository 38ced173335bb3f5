// Stand-in for Bukkit's SkullMeta (no registry here serves Bukkit): a head's meta, with the player
// whose skin it shows.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta
{
	private String dueno;

	public boolean setOwner(String dueno)
	{
		this.dueno = dueno;
		return true;
	}
}
