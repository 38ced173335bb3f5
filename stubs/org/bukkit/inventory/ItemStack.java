// Stand-in for Bukkit's ItemStack (no registry here serves Bukkit): an item with its meta. As on a
// server, getItemMeta hands out a copy, which counts only once it is given back with setItemMeta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack
{
	private final Material tipo;
	private ItemMeta meta;

	public ItemStack(Material tipo, int cantidad)
	{
		this(tipo, cantidad, (short) 0);
	}

	public ItemStack(Material tipo, int cantidad, short dato)
	{
		// cantidad and dato are dropped; Bukkit keeps both.
		this.tipo = tipo;
		this.meta = tipo == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType()
	{
		return tipo;
	}

	public ItemMeta getItemMeta()
	{
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta)
	{
		this.meta = meta.clone();
		return true;
	}
}
