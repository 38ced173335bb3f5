/*
 * Refuses the login of any player whose name Main.comprobar reports as true, showing a ban message
 * before they join.
 */
package Listener;

import fc.main.sanciones.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Joiner implements Listener{
	public Joiner(Main plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerLoginEvent e)
	{
		if (Main.comprobar(e.getPlayer().getName()))
		{
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§CUsted esta baneado del servidor");
		}
	}
}
