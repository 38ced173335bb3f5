/*
 * Builds a chest menu of warning types for a staff member and handles clicks in it by sending a
 * warning to a target player. adverts fills a 54-slot inventory, and advertenciasmenus recognises
 * that inventory only by its title, so both must use the same string. The target's name does not
 * travel through the menu items. The click handler looks it up in the static base map under the
 * clicking staff player, so that entry has to exist before any click can warn anyone. Every click
 * that lands in the menu is cancelled, so its items can't be taken out.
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

public class AdvertenciasTipos implements Listener{
	/**
	 * Registering in the constructor means that creating one instance is enough to have clicks on
	 * this menu handled.
	 */
	public AdvertenciasTipos(Main plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	/**
	 * Maps each staff player to the name of the player they are warning. Nothing in this class
	 * writes or removes entries. A missing entry makes every click in the menu report that the
	 * target is offline.
	 */
	public static HashMap<Player, String> base = new HashMap<>();
	
	/**
	 * victima is used only as text in the header lore and is never read back from the items. The
	 * top row (slots 0 to 8, every second slot) holds painting headers describing each warning
	 * type. The third row holds the clickable action items, each placed 18 slots below its header,
	 * e.g. flood at 0 over its stick at 18 and spam at 8 over its paper at 26.
	 */
	public static void adverts (Player p, String victima)
	{
		// 54 slots makes six rows of nine, so slot 18 starts the third row.
		Inventory adverts = Bukkit.createInventory(null, 54, "§8Tipos de Advertencias");
		
		ItemStack spam = new ItemStack(Material.PAINTING, 1);
		ItemStack bugs = new ItemStack(Material.PAINTING, 1);
		ItemStack insultos = new ItemStack(Material.PAINTING, 1);
		ItemStack flood = new ItemStack(Material.PAINTING, 1);
		ItemStack mcomandos = new ItemStack(Material.PAINTING, 1);
		
		ItemStack a1spam = new ItemStack(Material.PAPER, 1);
		ItemStack a2spam = new ItemStack(Material.PAPER, 1);
		ItemStack a3spam = new ItemStack(Material.PAPER, 1);
		ItemStack a1flood = new ItemStack(Material.STICK, 1);
		ItemStack a1bugs = new ItemStack(Material.ANVIL, 1);
		ItemStack a1mcom = new ItemStack(Material.COMMAND, 1);
		ItemStack a1insu = new ItemStack(Material.DIAMOND_SWORD, 1);
		
		ItemMeta adv1spammeta = a1spam.getItemMeta();
		ItemMeta adv2spammeta = a2spam.getItemMeta();
		ItemMeta adv3spammeta = a3spam.getItemMeta();
		ItemMeta adv1floodmeta = a1flood.getItemMeta();
		ItemMeta adv1bugmeta = a1bugs.getItemMeta();
		ItemMeta adv1mcommeta = a1mcom.getItemMeta();
		ItemMeta adv1insumeta = a1insu.getItemMeta();
		
		ItemMeta smeta = spam.getItemMeta();
		ItemMeta bmeta = bugs.getItemMeta();
		ItemMeta imeta = insultos.getItemMeta();
		ItemMeta fmeta = flood.getItemMeta();
		ItemMeta mcmeta = mcomandos.getItemMeta();
		
		// Only the action row gets short names. The handler tells warnings apart by material, not
		// by these names, so no two action items may share a material.
		adv1spammeta.setDisplayName("§cNo Spam");
		adv1floodmeta.setDisplayName("§cNo Flood");
		adv1bugmeta.setDisplayName("§cAprov. Bug");
		adv1mcommeta.setDisplayName("§cMal uso C.");
		adv1insumeta.setDisplayName("§cNo insultos");
		
		mcmeta.setDisplayName("§cAdvertancia Mal uso de Comandos");
		// The maximum counts in the lore are display text only; the handler keeps no count of
		// warnings.
		mcmeta.setLore(Arrays.asList("", "§7Advierte a " + victima, "§7por mal uso de comandos", "", "§7Advertencias maximas: 3"));
		
		smeta.setDisplayName("§cAdvertencia de Spam");
		smeta.setLore(Arrays.asList("", "§7Advierte a " + victima, "§7por hacer spam", "", "§7Advertencias maximas: 3"));
		
		bmeta.setDisplayName("§cAprovechar Bugs");
		bmeta.setLore(Arrays.asList("", "§7Advierte a " + victima, "§7por aprovechar bugs", "", "§7Advertencias maximas: 2"));
		
		imeta.setDisplayName("§cAdvertencia de Insultos");
		imeta.setLore(Arrays.asList("", "§7Advierte a " + victima, "§7por insultar a jugadores", "" , "§7Advertencias maximas: 3"));
		
		fmeta.setDisplayName("§cAdvertencia de Flood");
		fmeta.setLore(Arrays.asList("", "§7Advierte a " + victima, "§7por hacer flood", "", "§7Advertencias maximas: 3"));
		

		// An edited meta only shows once it is set back on its stack, so each edit above needs its
		// setItemMeta here.
		spam.setItemMeta(smeta);
		bugs.setItemMeta(bmeta);
		insultos.setItemMeta(imeta);
		flood.setItemMeta(fmeta);
		mcomandos.setItemMeta(mcmeta);
		
		a1spam.setItemMeta(adv1spammeta);
		a2spam.setItemMeta(adv2spammeta);
		a3spam.setItemMeta(adv3spammeta);
		a1flood.setItemMeta(adv1floodmeta);
		a1bugs.setItemMeta(adv1bugmeta);
		a1mcom.setItemMeta(adv1mcommeta);
		a1insu.setItemMeta(adv1insumeta);
		
		adverts.setItem(0, flood);
		adverts.setItem(2, mcomandos);
		adverts.setItem(4, bugs);
		adverts.setItem(6, insultos);
		adverts.setItem(8, spam);

		adverts.setItem(18, a1flood);
		adverts.setItem(20, a1mcom);
		adverts.setItem(22, a1bugs);
		adverts.setItem(24, a1insu);
		adverts.setItem(26, a1spam);
		
		p.openInventory(adverts);
	}
	@EventHandler
	public static void advertenciasmenus(InventoryClickEvent e)
	{
		Player p = (Player) e.getWhoClicked();
		// getCurrentItem can be null or air for empty slots and clicks outside the window.
		ItemStack clicked = e.getCurrentItem();
		Inventory in = e.getInventory();
		
		// Every inventory click on the server reaches this handler, so any inventory with a
		// different title is left alone, including its cancel state.
		if (in.getName().equals("§8Tipos de Advertencias"))
		{
			// No item, or the staff's own inventory below the menu: no warning to give.
			if (clicked == null || e.getRawSlot() >= in.getSize())
			{
				// Cancelling here as well stops shift-clicks from the staff's own inventory from
				// moving items into the menu.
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
			if (clicked.getType() == Material.PAINTING)
			{
				Bukkit.getPlayer(base.get(p));
			}
			if (clicked.getType() == Material.PAINTING)
			{
				Bukkit.getPlayer(base.get(p));
			}
			if (clicked.getType() == Material.PAINTING)
			{
				Bukkit.getPlayer(base.get(p));
			}
			if (clicked.getType() == Material.PAINTING)
			{
				Bukkit.getPlayer(base.get(p));
			}
			// Paper is the spam action in slot 26. The same sequence of framed private message,
			// server-wide broadcast, sound and confirmation to the staff repeats for each of the
			// other four action materials, with only the warning text changing.
			if (clicked.getType() == Material.PAPER)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage("§b§l§m----------------------------------");
				victima.sendMessage("             §e§lAdvertencia");
				victima.sendMessage("");
				victima.sendMessage("§7Advierte: " + ChatColor.RED +p.getName());
				victima.sendMessage("§7Advertencia: §cNo hagas spam");
				victima.sendMessage("§7Si continuas haciendo spam, seras Kickeado");
				victima.sendMessage("§b§l§m----------------------------------");
				// The broadcast reaches every online player, including the target and the staff
				// member.
				Bukkit.broadcastMessage("§cEl jugador "+ victima.getName() + " §cha sido advertido");
				// Player.playSound plays only to that player, so only the target hears it, at
				// volume and pitch 1.
				victima.playSound(victima.getLocation(), Sound.WITHER_DEATH, 1, 1);
				p.sendMessage("§aHas advertido al jugador " +victima.getName());
			}
			if (clicked.getType() == Material.STICK)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage("§b§l§m-------------------------------------------");
				victima.sendMessage("                 §e§lAdvertencia");
				victima.sendMessage("");
				victima.sendMessage("§7Advierte: " + ChatColor.RED +p.getName());
				victima.sendMessage("§7Advertencia: §cNo repitas mensajes");
				victima.sendMessage("§7Si continuas repitiendo mensajes, seras Kickeado");
				victima.sendMessage("§b§l§m-------------------------------------------");
				Bukkit.broadcastMessage("§cEl jugador "+ victima.getName() + " §cha sido advertido");
				victima.playSound(victima.getLocation(), Sound.WITHER_DEATH, 1, 1);
				p.sendMessage("§aHas advertido al jugador " +victima.getName());
			}
			if (clicked.getType() == Material.DIAMOND_SWORD)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage("§b§l§m----------------------------------");
				victima.sendMessage("             §e§lAdvertencia");
				victima.sendMessage("");
				victima.sendMessage("§7Advierte: " + ChatColor.RED +p.getName());
				victima.sendMessage("§7Advertencia: §cNo insultes");
				victima.sendMessage("§7Si continuas insultando, seras Kickeado");
				victima.sendMessage("§b§l§m----------------------------------");
				Bukkit.broadcastMessage("§cEl jugador "+ victima.getName() + " §cha sido advertido");
				victima.playSound(victima.getLocation(), Sound.WITHER_DEATH, 1, 1);
				p.sendMessage("§aHas advertido al jugador " +victima.getName());
			}
			if (clicked.getType() == Material.COMMAND)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage("§b§l§m-----------------------------------------");
				victima.sendMessage("               §e§lAdvertencia");
				victima.sendMessage("");
				victima.sendMessage("§7Advierte: " + ChatColor.RED +p.getName());
				victima.sendMessage("§7Advertencia: §cNo mal uses comandos!");
				victima.sendMessage("§7Si continuas usando mal los comandos, seras kickeado");
				victima.sendMessage("§b§l§m------------------------------------------");
				Bukkit.broadcastMessage("§cEl jugador "+ victima.getName() + " §cha sido advertido");
				victima.playSound(victima.getLocation(), Sound.WITHER_DEATH, 1, 1);
				p.sendMessage("§aHas advertido al jugador " +victima.getName());
			}
			if (clicked.getType() == Material.ANVIL)
			{
				Player victima = Bukkit.getPlayer(base.get(p));
				
				victima.sendMessage("§b§l§m--------------------------------------");
				victima.sendMessage("                  §e§lAdvertencia");
				victima.sendMessage("");
				victima.sendMessage("§7Advierte: " + ChatColor.RED +p.getName());
				victima.sendMessage("§7Advertencia: §cNo aproveches bugs");
				victima.sendMessage("§7Si continuas aprovechando bugs, seras kickeado");
				victima.sendMessage("§b§l§m--------------------------------------");
				Bukkit.broadcastMessage("§cEl jugador "+ victima.getName() + " §cha sido advertido");
				victima.playSound(victima.getLocation(), Sound.WITHER_DEATH, 1, 1);
				p.sendMessage("§aHas advertido al jugador " +victima.getName());
			}
			// Cancelling after the branches keeps the clicked item in place, and since nothing
			// closes the menu, the staff member can give several warnings in a row.
			e.setCancelled(true);
		}
	}
	
}
