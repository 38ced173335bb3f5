// Stand-in for Bukkit's Command (no registry here serves Bukkit): a command that a plugin declares
// in its plugin.yml, with its usage and the plugin that runs it.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command
{
	private final String nombre;
	private final String uso;
	private final JavaPlugin plugin;

	public Command(String nombre, String uso, JavaPlugin plugin)
	{
		this.nombre = nombre;
		this.uso = uso;
		this.plugin = plugin;
	}

	public String getName()
	{
		return nombre;
	}

	public String getUsage()
	{
		return uso;
	}

	public JavaPlugin getPlugin()
	{
		return plugin;
	}
}
