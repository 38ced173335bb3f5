package fc.main.sanciones;

import Listener.AdvertenciasTipos;
import Listener.EffectsPlayer;
import Listener.Joiner;
import Listener.KicksType;
import Listener.Menu;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of Sanciones. It starts the five listeners, keeps the ban list and runs the
 * moderators' commands that plugin.yml declares.
 */
public class Main extends JavaPlugin
{
	/**
	 * Permission each command asks of its sender. sanciones asks none: each action of its menu
	 * checks its own.
	 */
	private static final Map<String, String> permisos = new HashMap<>();
	static
	{
		permisos.put("kicks", "kick.player");
		permisos.put("adverts", "advert.player");
		permisos.put("effects", "effects.player");
		permisos.put("unspec", "spec.use");
		permisos.put("unban", "ban.player");
	}

	/**
	 * Banned names. Bans are permanent, so they are kept in baneados.txt in the data folder, one
	 * name a line, read in onEnable and written on each change.
	 */
	private static Set<String> baneados = new LinkedHashSet<>();
	private static File archivo;

	@Override
	public void onEnable()
	{
		archivo = new File(getDataFolder(), "baneados.txt");
		// Replaced on each enable, so a reload starts from the file alone.
		baneados = new LinkedHashSet<>();
		try
		{
			if (archivo.exists())
			{
				// Read as UTF-8, as Files.write writes it; a name listed twice is kept once.
				baneados.addAll(Files.readAllLines(archivo.toPath()));
			}
		}
		catch (IOException e)
		{
			// An unreadable file stops the enable rather than starting with no bans.
			throw new UncheckedIOException(e);
		}
		// Each listener registers itself, so one of each is created.
		new Joiner(this);
		new Menu(this);
		new KicksType(this);
		new AdvertenciasTipos(this);
		new EffectsPlayer(this);
	}

	/** Says whether the name is banned. */
	public static boolean comprobar(String nombre)
	{
		return baneados.contains(nombre);
	}

	/** Bans the player's name and, if the player is still online, kicks them with mensaje. */
	public static void comprobarBaneo(Player p, String mensaje)
	{
		// A name already banned stays once, but the file is still rewritten.
		baneados.add(p.getName());
		guardar();
		Player conectado = Bukkit.getPlayer(p.getName());
		if (conectado != null)
		{
			conectado.kickPlayer(mensaje);
		}
	}

	private static void guardar()
	{
		try
		{
			// The data folder may not exist before the first ban.
			archivo.getParentFile().mkdirs();
			Files.write(archivo.toPath(), baneados);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		String comando = cmd.getName();
		String permiso = permisos.get(comando);
		// Commands absent from permisos, such as sanciones, skip this check.
		if (permiso != null && !sender.hasPermission(permiso))
		{
			sender.sendMessage("§c# Usted no puede usar ese comando, necesita rango §6§LMOD");
			return true;
		}
		Player p = (Player) sender;
		// Handled before the argument check, as unspec takes no name.
		if (comando.equals("unspec"))
		{
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage("§aHas dejado de espectear");
			return true;
		}
		// Without a name the server shows the command's usage.
		if (args.length == 0)
		{
			return false;
		}
		if (comando.equals("unban"))
		{
			// Names must match exactly; the file is rewritten only on a removal.
			if (baneados.remove(args[0]))
			{
				guardar();
				p.sendMessage("§aHas desbaneado a " + args[0]);
			}
			else
			{
				p.sendMessage("§cEl jugador " + args[0] + " no esta baneado");
			}
			return true;
		}
		// Bukkit.getPlayer finds only online players and may match a name's start, so the stored
		// name comes from the result.
		Player victima = Bukkit.getPlayer(args[0]);
		if (victima == null)
		{
			p.sendMessage("§cEl jugador " + args[0] + " no esta conectado");
			return true;
		}
		// Each menu's click handler reads its target from its own class's base.
		String nombre = victima.getName();
		switch (comando)
		{
			case "sanciones":
				Menu.base.put(p, nombre);
				Menu.abrirmenu(p, nombre);
				break;
			case "kicks":
				KicksType.base.put(p, nombre);
				KicksType.kicks(p, nombre);
				break;
			case "adverts":
				AdvertenciasTipos.base.put(p, nombre);
				AdvertenciasTipos.adverts(p, nombre);
				break;
			case "effects":
				EffectsPlayer.base.put(p, nombre);
				EffectsPlayer.effectos(p, nombre);
				break;
		}
		return true;
	}
}
