// Stand-in for a Bukkit server (no registry here serves Bukkit or its server): it does the host's
// part and no more. It loads the plugin that plugin.yml names, lets players log in, runs the
// commands that plugin.yml declares through that plugin, and hands every line that a player is
// sent or shown to its output.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final String nombre;
	private final File carpeta;
	private final Consumer<String> salida;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> conectados = new LinkedHashMap<>();
	private final Map<String, Command> comandos = new HashMap<>();

	/**
	 * Starts a server named nombre whose plugins keep their data under carpeta/plugins. Every line
	 * a player is sent or shown goes to salida. The Bukkit calls go to this server from now on.
	 */
	public Server(String nombre, File carpeta, Consumer<String> salida)
	{
		this.nombre = nombre;
		this.carpeta = carpeta;
		this.salida = salida;
		Bukkit.servidor = this;
	}

	/** Reads plugin.yml from the classpath, creates its main class, declares its commands and enables it. */
	@SuppressWarnings("unchecked")
	public void cargarPlugin() throws Exception
	{
		Map<String, Object> descripcion;
		try (InputStream yml = Server.class.getClassLoader().getResourceAsStream("plugin.yml"))
		{
			descripcion = new Yaml().load(yml);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) descripcion.get("main")).getDeclaredConstructor().newInstance();
		plugin.inicializar(this, new File(carpeta, "plugins/" + descripcion.get("name")));
		Map<String, Map<String, Object>> declarados = (Map<String, Map<String, Object>>) descripcion.get("commands");
		for (Map.Entry<String, Map<String, Object>> comando : declarados.entrySet())
		{
			comandos.put(comando.getKey(), new Command(comando.getKey(), (String) comando.getValue().get("usage"), plugin));
		}
		plugin.onEnable();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public String getServerName()
	{
		return nombre;
	}

	public Player getPlayer(String nombre)
	{
		return conectados.get(nombre);
	}

	public int broadcastMessage(String mensaje)
	{
		mostrar("a todos " + conectados.keySet() + ": " + mensaje);
		return conectados.size();
	}

	/** A player logs in with these permissions; null when a listener refused the login. */
	public Player conectar(String nombre, Collection<String> permisos)
	{
		Player jugador = new Player(this, nombre, permisos);
		PlayerLoginEvent evento = new PlayerLoginEvent(jugador);
		// Bukkit would follow an allowed login with a PlayerJoinEvent; none is fired here.
		pluginManager.lanzar(evento);
		if (evento.getResult() != null)
		{
			mostrar(nombre + " no puede entrar: " + evento.getKickMessage());
			return null;
		}
		conectados.put(nombre, jugador);
		mostrar(nombre + " entra al servidor");
		return jugador;
	}

	public void desconectar(Player jugador)
	{
		conectados.remove(jugador.getName());
	}

	/** Runs a command line, without its slash, as the player typed it; false when nobody declares it. */
	public boolean ejecutarComando(Player jugador, String linea)
	{
		String[] partes = linea.trim().split(" +");
		Command comando = comandos.get(partes[0]);
		if (comando == null)
		{
			jugador.sendMessage("Comando desconocido: /" + partes[0]);
			return false;
		}
		// Unlike Bukkit, a permission plugin.yml declares for the command is never checked before
		// onCommand.
		if (!comando.getPlugin().onCommand(jugador, comando, partes[0], Arrays.copyOfRange(partes, 1, partes.length)))
		{
			jugador.sendMessage(comando.getUsage());
		}
		return true;
	}

	/** The player gets one item of this material in the first free slot of their own inventory. */
	public void dar(Player jugador, Material material)
	{
		Inventory propio = jugador.getInventarioPropio();
		for (int slot = 0; slot < propio.getSize(); slot++)
		{
			if (propio.getItem(slot) == null)
			{
				propio.setItem(slot, new ItemStack(material, 1));
				mostrar(jugador.getName() + " recibe " + material + " en el slot " + slot + " de su inventario");
				return;
			}
		}
	}

	/**
	 * The player clicks a slot of the view they have open: the open inventory's slots come first,
	 * then those of the player's own inventory, as raw slots do on a server. A slot outside both
	 * (-999 is outside the window) carries no item. Says whether a listener cancelled the click.
	 */
	public boolean clic(Player jugador, int slot)
	{
		Inventory inventario = jugador.getInventarioAbierto();
		Inventory propio = jugador.getInventarioPropio();
		int tamano = inventario.getSize();
		ItemStack item = slot < 0 ? null : slot < tamano ? inventario.getItem(slot)
				: slot < tamano + propio.getSize() ? propio.getItem(slot - tamano) : null;
		InventoryClickEvent evento = new InventoryClickEvent(jugador, inventario, slot, item);
		// An uncancelled click moves no item here, unlike on a server; only the cancelled flag
		// comes back.
		pluginManager.lanzar(evento);
		return evento.isCancelled();
	}

	public void mostrar(String linea)
	{
		salida.accept(linea);
	}
}
