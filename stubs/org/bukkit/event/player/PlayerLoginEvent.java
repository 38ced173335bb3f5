// Stand-in for Bukkit's PlayerLoginEvent (no registry here serves Bukkit): a player logging in,
// whom a listener may refuse with a message.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent
{
	public enum Result
	{
		KICK_OTHER
	}

	private final Player jugador;
	private Result resultado;
	private String mensaje;

	public PlayerLoginEvent(Player jugador)
	{
		this.jugador = jugador;
	}

	public Player getPlayer()
	{
		return jugador;
	}

	public void disallow(Result resultado, String mensaje)
	{
		this.resultado = resultado;
		this.mensaje = mensaje;
	}

	/** null while no listener has refused the login. */
	public Result getResult()
	{
		// Bukkit starts this at Result.ALLOWED, not null.
		return resultado;
	}

	public String getKickMessage()
	{
		return mensaje;
	}
}
