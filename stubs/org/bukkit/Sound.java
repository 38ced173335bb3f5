// Stand-in for Bukkit's Sound (no registry here serves Bukkit): only the sounds the plugin plays.
package org.bukkit;

public enum Sound
{
	AMBIENCE_CAVE, CHEST_CLOSE, ENDERMAN_IDLE, ENDERMAN_TELEPORT, GHAST_DEATH, LEVEL_UP, NOTE_PLING,
	VILLAGER_YES, WITHER_DEATH, ZOMBIE_DEATH
}
