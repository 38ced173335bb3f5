// Stand-in for Bukkit's ItemMeta (no registry here serves Bukkit): an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta implements Cloneable
{
	private String nombre;
	private List<String> lore;

	public void setDisplayName(String nombre)
	{
		this.nombre = nombre;
	}

	public String getDisplayName()
	{
		return nombre;
	}

	public void setLore(List<String> lore)
	{
		this.lore = lore;
	}

	public List<String> getLore()
	{
		return lore;
	}

	@Override
	public ItemMeta clone()
	{
		try
		{
			return (ItemMeta) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new AssertionError(e);
		}
	}
}
