// Stand-in for Bukkit's CommandSender (no registry here serves Bukkit): whoever typed a command.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String mensaje);

	boolean hasPermission(String permiso);
}
