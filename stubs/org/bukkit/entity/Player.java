// Stand-in for Bukkit's Player (no registry here serves Bukkit): an online player of the stand-in
// Server. Everything the player is sent or shown goes to the server's output as one line that
// starts with the player's name.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender
{
	private final Server servidor;
	private final String nombre;
	private final Set<String> permisos;
	private final Map<PotionEffectType, PotionEffect> efectos = new HashMap<>();
	private Location posicion = new Location(0, 64, 0);
	private Inventory abierto;
	private final Inventory propio = new Inventory(36, "inventario");

	public Player(Server servidor, String nombre, Collection<String> permisos)
	{
		this.servidor = servidor;
		this.nombre = nombre;
		this.permisos = new HashSet<>(permisos);
	}

	public String getName()
	{
		return nombre;
	}

	@Override
	public void sendMessage(String mensaje)
	{
		mostrar("mensaje: " + mensaje);
	}

	@Override
	public boolean hasPermission(String permiso)
	{
		// Only the exact names given at login count in this stub, unlike Bukkit, where operators
		// and permission defaults also grant a node.
		return permisos.contains(permiso);
	}

	public boolean performCommand(String linea)
	{
		return servidor.ejecutarComando(this, linea);
	}

	public void openInventory(Inventory inventario)
	{
		abierto = inventario;
		mostrar("abre el inventario " + inventario.getName());
		for (int slot = 0; slot < inventario.getSize(); slot++)
		{
			ItemStack item = inventario.getItem(slot);
			if (item != null)
			{
				ItemMeta meta = item.getItemMeta();
				mostrar("  " + slot + " " + item.getType() + " \"" + meta.getDisplayName() + "\""
						+ (meta.getLore() == null ? "" : " " + meta.getLore()));
			}
		}
	}

	public void closeInventory()
	{
		abierto = null;
		mostrar("cierra el inventario");
	}

	public Inventory getInventarioAbierto()
	{
		return abierto;
	}

	/** The player's own inventory, shown below the one they have open. */
	public Inventory getInventarioPropio()
	{
		return propio;
	}

	public void playSound(Location lugar, Sound sonido, float volumen, float tono)
	{
		mostrar("oye " + sonido);
	}

	public Location getLocation()
	{
		return posicion;
	}

	public boolean teleport(Player destino)
	{
		posicion = destino.getLocation();
		mostrar("se teletransporta a " + destino.getName() + " " + posicion);
		return true;
	}

	public void setWalkSpeed(float velocidad)
	{
		// No range check in this stub, unlike Bukkit, which throws IllegalArgumentException for a
		// speed outside -1 to 1.
		mostrar("velocidad al andar: " + velocidad);
	}

	public void setFlySpeed(float velocidad)
	{
		mostrar("velocidad al volar: " + velocidad);
	}

	public boolean addPotionEffect(PotionEffect efecto)
	{
		efectos.put(efecto.getType(), efecto);
		mostrar("recibe el efecto " + efecto);
		return true;
	}

	public void removePotionEffect(PotionEffectType tipo)
	{
		if (efectos.remove(tipo) != null)
		{
			mostrar("pierde el efecto " + tipo);
		}
	}

	public void setGameMode(GameMode modo)
	{
		// The mode is only printed, not kept, unlike Bukkit, where the player's game mode changes.
		mostrar("modo de juego: " + modo);
	}

	public void kickPlayer(String mensaje)
	{
		servidor.desconectar(this);
		mostrar("expulsado: " + mensaje);
	}

	public void setHealth(double vida)
	{
		mostrar("vida: " + vida);
	}

	public void setFoodLevel(int comida)
	{
		mostrar("comida: " + comida);
	}

	private void mostrar(String linea)
	{
		servidor.mostrar(nombre + " " + linea);
	}
}
