// Stand-in for Bukkit's JavaPlugin (no registry here serves Bukkit): the base of a plugin's main
// class, given its server and data folder by the stand-in Server that loads it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	private Server servidor;
	private File carpeta;

	public final void inicializar(Server servidor, File carpeta)
	{
		this.servidor = servidor;
		this.carpeta = carpeta;
	}

	public Server getServer()
	{
		return servidor;
	}

	public File getDataFolder()
	{
		return carpeta;
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
