// Stand-in for Bukkit's Listener (no registry here serves Bukkit): marks a class whose
// @EventHandler methods the plugin manager registers.
package org.bukkit.event;

public interface Listener
{
}
