/*
 * Builds a punishment menu (kill, slowness, blindness, clear effects) for a staff member and
 * applies the clicked action to a target player. effectos lays out a 36-slot inventory, and
 * effectsmenu chooses the action by the clicked item's material. The target is found by name in
 * the static base map under the clicking staff player, not from the items. Clicks inside the menu
 * are cancelled, and only the clear-effects action closes it.
 */
package Listener;

import fc.main.sanciones.Main;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

public class EffectsPlayer implements Listener{
	public EffectsPlayer(Main plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	/**
	 * Maps each staff player to the name of their target. It is read on every click but never
	 * written here. A missing name, or a name with no online player, aborts the click with an
	 * offline message.
	 */
	public static HashMap<Player, String> base = new HashMap<>();
	
	/**
	 * victima only feeds the lore text. Slowness, kill and blindness sit side by side at slots 12,
	 * 13 and 14 in the second row, with clear effects below them.
	 */
	public static void effectos (Player p, String victima)
	{
		// 36 slots gives four rows of nine, so slot 31 (27 + 4) is the middle of the last row,
		// directly under the kill item at 13 two rows up.
		Inventory effects = Bukkit.createInventory(null, 36, "§8Effects");

		ItemStack kill = new ItemStack(Material.IRON_SWORD, 1);
		ItemStack slowness = new ItemStack(Material.LEATHER_BOOTS, 1);
		ItemStack debilidad = new ItemStack(Material.EYE_OF_ENDER, 1);
		ItemStack quitar = new ItemStack(Material.MILK_BUCKET, 1);
		
		ItemMeta kmeta = kill.getItemMeta();
		ItemMeta slowmeta = slowness.getItemMeta();
		ItemMeta debimeta = debilidad.getItemMeta();
		ItemMeta qmeta = quitar.getItemMeta();
		
		// The §k code renders the following character as scrambling glyphs, so the title is framed
		// by animated marks.
		kmeta.setDisplayName("§e§ki §c§lMatar al Jugador §e§ki");
		kmeta.setLore(Arrays.asList("", "§7Mata al jugador " + ChatColor.RED + victima, "", "§7Pierde las cosas: §cSi", "§7Pierde Exp: §cSi"));
		
		qmeta.setDisplayName("§eRemover Efectos");
		qmeta.setLore(Arrays.asList("", "§7Eliminar todos los Efectos", "§7del jugador " + victima, "", "§7Luego podra volver a ponerle", "§7los efectos que desee"));
		
		debimeta.setDisplayName("§5Ceguera");
		debimeta.setLore(Arrays.asList("", "§7Aqui podras darle §5Ceguera", "§7al jugador " + ChatColor.RED + victima, "", "§7Ceguera tipo: 2", "§7Tiempo: Permanente"));
		
		slowmeta.setDisplayName("§2Slowness");
		slowmeta.setLore(Arrays.asList("", "§7Aqui podras darle §2Slowness", "§7al jugador " + ChatColor.RED + victima, "", "§7Slownes tipo: 2", "§7Tiempo: Permanente"));
		
		kill.setItemMeta(kmeta);
		slowness.setItemMeta(slowmeta);
		debilidad.setItemMeta(debimeta);
		quitar.setItemMeta(qmeta);
		
		effects.setItem(13, kill);
		effects.setItem(12, slowness);
		effects.setItem(14, debilidad);
		effects.setItem(31, quitar);
		
		p.openInventory(effects);
	}
	
	@EventHandler
	public static void effectsmenu(InventoryClickEvent e)
	{
		Player p = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		Inventory in = e.getInventory();
		
		// Identified by exact title, which must match the one given in effectos above.
		if (in.getName().equals("§8Effects"))
		{
			// No item, or the staff's own inventory below the menu: no punishment to give.
			if (clicked == null || e.getRawSlot() >= in.getSize())
			{
				e.setCancelled(true);
				return;
			}
			// The target may have left since the menu was opened.
			if (base.get(p) == null || Bukkit.getPlayer(base.get(p)) == null)
			{
				p.sendMessage("§cEse jugador ya no esta conectado");
				e.setCancelled(true);
				return;
			}
			// In createEffect, amplifier 1 is level II, matching the "Slowness II" text. The
			// duration argument is counted in ticks.
			if (clicked.getType() == Material.LEATHER_BOOTS)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage("§c§l§m--------------------------- ");
				victima.sendMessage("§c§l| §fEl STAFF: " + ChatColor.GOLD +  p.getName());
				victima.sendMessage("§c§l| §fTe ha dado §2Slowness II");
				victima.sendMessage("§c§l| §fPor tiempo: §6" + "Permanente");
				victima.sendMessage("§c§l§m--------------------------- ");
				victima.playSound(victima.getLocation(), Sound.WITHER_DEATH, 1, 1);
				victima.addPotionEffect(PotionEffectType.SLOW.createEffect(255555, 1));
				Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m-----" + " §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador " + victima.getName());
                Bukkit.broadcastMessage("  §cfue castigado por el staff " + p.getName());
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§7Castigo: §cSlowness II");
                Bukkit.broadcastMessage("§7Tiempo: §cPermanente");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§c§l§m-------------------------------");
			}
			// Kill sends the messages, sound, slowness and broadcast first. Only then does it set
			// the target's health to 0, which kills them.
			if (clicked.getType() == Material.IRON_SWORD)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage(ChatColor.RED + p.getName()+" §cte ha castigado matandote");
                victima.playSound(victima.getLocation(), Sound.GHAST_DEATH, 1, 1);
                victima.addPotionEffect(PotionEffectType.SLOW.createEffect(255555, 1));
                Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m-----" + " §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
                Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador " + victima.getName());
                Bukkit.broadcastMessage("  §cfue castigado por el staff " + p.getName());
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§7Castigo: §cKill");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§c§l§m-------------------------------");
                
				victima.setHealth(0.0);
				victima.setFoodLevel(0);
			}
			// Clearing removes only slowness and blindness, the two effects this menu gives, so
			// any other effects on the target remain. This is the only branch that closes the
			// menu.
			if (clicked.getType() == Material.MILK_BUCKET)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.playSound(victima.getLocation(), Sound.VILLAGER_YES, 1, 1);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				p.sendMessage("§bHas removido correctamente los efectos de " + ChatColor.YELLOW + victima.getName());
				victima.removePotionEffect(PotionEffectType.SLOW);
                victima.removePotionEffect(PotionEffectType.BLINDNESS);
                victima.sendMessage("§a§l§m----------------------------------");
                victima.sendMessage(ChatColor.YELLOW + p.getName()+" §bte ha quitado todos los efectos");
                victima.sendMessage("§a§l§m----------------------------------");
                p.closeInventory();
			}
			// Blindness uses the same amplifier and duration as slowness, so "Ceguera II"
			// corresponds to amplifier 1.
			if (clicked.getType() == Material.EYE_OF_ENDER)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage(ChatColor.RED + p.getName()+" §cte ha castigado matandote");
                victima.playSound(victima.getLocation(), Sound.ZOMBIE_DEATH, 1, 1);
                victima.addPotionEffect(PotionEffectType.BLINDNESS.createEffect(255555, 1));
                victima.sendMessage("§c§l§m--------------------------- ");
                victima.sendMessage("§c§l| §fEl STAFF: " + ChatColor.GOLD +  p.getName());
                victima.sendMessage("§c§l| §fTe ha dado §5Ceguera II");
                victima.sendMessage("§c§l| §fPor tiempo: §6" + "Permanente");
                victima.sendMessage("§c§l§m--------------------------- ");
                Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m-----" + " §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
                Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador " + victima.getName());
                Bukkit.broadcastMessage("  §cfue castigado por el staff " + p.getName());
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§7Castigo: §5Ceguera II");
                Bukkit.broadcastMessage("§7Tiempo: §cPermanente");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§c§l§m-------------------------------");
			}
			// Any click that gets this far, even on an empty slot, is cancelled, so nothing can be
			// taken from or placed into the menu.
			e.setCancelled(true);
		}
	}
}
