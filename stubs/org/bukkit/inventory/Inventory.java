// Stand-in for Bukkit's Inventory (no registry here serves Bukkit): a titled chest of slots.
package org.bukkit.inventory;

public class Inventory
{
	private final String titulo;
	private final ItemStack[] items;

	public Inventory(int tamano, String titulo)
	{
		this.titulo = titulo;
		this.items = new ItemStack[tamano];
	}

	public String getName()
	{
		return titulo;
	}

	public int getSize()
	{
		return items.length;
	}

	public void setItem(int slot, ItemStack item)
	{
		items[slot] = item;
	}

	public ItemStack getItem(int slot)
	{
		return items[slot];
	}
}
