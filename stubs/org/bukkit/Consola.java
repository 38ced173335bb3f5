// The console start of the stand-in server (no registry here serves a Bukkit server): it loads
// the plugin and reads typed lines from standard input until it ends.
//   join <name> [permission ...]   that player logs in with those permissions
//   <name> /<command> [args]       that player types the command
//   <name> click <slot>            that player clicks a slot of the open inventory (-999: outside),
//                                  or, past its size, a slot of their own inventory
//   <name> give <material>         that player gets one item of that material
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.entity.Player;

public class Consola
{
	public static void main(String[] args) throws Exception
	{
		PrintStream salida = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server servidor = new Server("Servidor", new File("."), salida::println);
		servidor.cargarPlugin();
		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String linea;
		while ((linea = entrada.readLine()) != null)
		{
			String[] partes = linea.trim().split(" +");
			Player jugador = Bukkit.getPlayer(partes[0]);
			if (partes[0].equals("join") && partes.length > 1)
			{
				servidor.conectar(partes[1], Arrays.asList(partes).subList(2, partes.length));
			}
			else if (jugador != null && partes.length > 1 && partes[1].startsWith("/"))
			{
				jugador.performCommand(linea.trim().substring(partes[0].length()).trim().substring(1));
			}
			else if (jugador != null && partes.length == 3 && partes[1].equals("click") && partes[2].matches("-?\\d+") && jugador.getInventarioAbierto() != null)
			{
				boolean cancelado = servidor.clic(jugador, Integer.parseInt(partes[2]));
				salida.println(jugador.getName() + " clic en " + partes[2] + (cancelado ? ": cancelado" : ": no cancelado"));
			}
			else if (jugador != null && partes.length == 3 && partes[1].equals("give") && Arrays.stream(Material.values()).anyMatch(m -> m.name().equals(partes[2])))
			{
				servidor.dar(jugador, Material.valueOf(partes[2]));
			}
			else if (!partes[0].isEmpty())
			{
				salida.println("no se entiende \"" + linea + "\" (join <nombre> [permisos], <nombre> /<comando>, <nombre> click <slot>, <nombre> give <material>; el jugador ha de estar conectado, y con un inventario abierto para click)");
			}
		}
	}
}
