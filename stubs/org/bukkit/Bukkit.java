// Stand-in for Bukkit's static entry point (no registry here serves Bukkit): it hands each call to
// the stand-in Server that was started last.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit
{
	static Server servidor;

	private Bukkit()
	{
	}

	/**
	 * Exact names only; Bukkit also takes a name's start, in any case.
	 */
	public static Player getPlayer(String nombre)
	{
		return servidor.getPlayer(nombre);
	}

	public static String getServerName()
	{
		return servidor.getServerName();
	}

	public static Inventory createInventory(Object holder, int tamano, String titulo)
	{
		return new Inventory(tamano, titulo);
	}

	public static int broadcastMessage(String mensaje)
	{
		return servidor.broadcastMessage(mensaje);
	}
}
