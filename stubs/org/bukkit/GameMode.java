// Stand-in for Bukkit's GameMode (no registry here serves Bukkit): only the modes the plugin uses.
package org.bukkit;

public enum GameMode
{
	SPECTATOR, SURVIVAL
}
