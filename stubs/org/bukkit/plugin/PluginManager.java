// Stand-in for Bukkit's plugin manager (no registry here serves Bukkit): it keeps the listeners'
// @EventHandler methods and delivers each event to every one of its type, as a server does.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private static class Manejador
	{
		final Listener listener;
		final Method metodo;

		Manejador(Listener listener, Method metodo)
		{
			this.listener = listener;
			this.metodo = metodo;
		}
	}

	private final List<Manejador> manejadores = new ArrayList<>();

	/** Each registration counts, so a listener registered twice gets each event twice. */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method metodo : listener.getClass().getDeclaredMethods())
		{
			if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterCount() == 1)
			{
				metodo.setAccessible(true);
				manejadores.add(new Manejador(listener, metodo));
			}
		}
	}

	/** A handler's exception is printed and the other handlers still run. */
	public void lanzar(Object evento)
	{
		// Handlers run in registration order; Bukkit orders them by priority first.
		for (Manejador manejador : new ArrayList<>(manejadores))
		{
			if (manejador.metodo.getParameterTypes()[0].isInstance(evento))
			{
				try
				{
					manejador.metodo.invoke(manejador.listener, evento);
				}
				catch (InvocationTargetException e)
				{
					e.getCause().printStackTrace();
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
