// Stand-in for Bukkit's InventoryClickEvent (no registry here serves Bukkit): a player's click in
// the inventory they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final Player jugador;
	private final Inventory inventario;
	private final int slot;
	private final ItemStack item;
	private boolean cancelado;

	public InventoryClickEvent(Player jugador, Inventory inventario, int slot, ItemStack item)
	{
		this.jugador = jugador;
		this.inventario = inventario;
		this.slot = slot;
		this.item = item;
	}

	public Player getWhoClicked()
	{
		return jugador;
	}

	/** null for a click outside the window or on an empty slot. */
	public ItemStack getCurrentItem()
	{
		return item;
	}

	/** The open inventory's slots come first, then the player's own inventory's; -999 is outside. */
	public int getRawSlot()
	{
		return slot;
	}

	public Inventory getInventory()
	{
		return inventario;
	}

	public void setCancelled(boolean cancelado)
	{
		this.cancelado = cancelado;
	}

	public boolean isCancelled()
	{
		return cancelado;
	}
}
