// Stand-in for Bukkit's Material (no registry here serves Bukkit): only the materials the plugin uses.
package org.bukkit;

public enum Material
{
	ANVIL, APPLE, ARROW, BARRIER, COMMAND, DIAMOND_SWORD, EYE_OF_ENDER, GOLD_SWORD, IRON_SWORD,
	LEATHER_BOOTS, MAP, MILK_BUCKET, PACKED_ICE, PAINTING, PAPER, POTION, REDSTONE_BLOCK, SKULL_ITEM,
	SPIDER_EYE, STAINED_GLASS_PANE, STICK, STONE_SWORD, WOOD_SWORD
}
