/*
 * Builds a 36-slot kick menu for a chosen target player and kicks that player when a staff member
 * clicks one of its swords. kicks() lays out four painting tiles describing each reason and four
 * swords that act on them. kicksmenu() handles the clicks and recognises the menu only by its
 * title. Both rely on the static map base, which links each staff member to a target name. The
 * clicked sword's material picks the kick message, the staff member is told, and the same reason
 * is broadcast to the whole server.
 */
package Listener;

import fc.main.sanciones.Main;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KicksType implements Listener {
	
	/**
	 * Constructing the listener is what registers it, so the click handler runs only once an
	 * instance has been created with the plugin.
	 */
	public KicksType(Main plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Maps each staff player to the name of the player they are about to kick. The target is
	 * looked up by this name at click time. kicks() does not add an entry, so one must already be
	 * present before a sword click can act.
	 */
	public static HashMap<Player, String> base = new HashMap<>();
	/**
	 * victima only fills the display names and lore. The player actually kicked comes from base,
	 * so the caller must keep the two in agreement.
	 */
	public static void kicks(Player p, String victima) {
		// This title must stay identical to the one compared in kicksmenu. That check is the only
		// thing that tells this menu apart from other inventories.
		Inventory kicks = Bukkit.createInventory(null, 36, "§8Razones de Kicks");
		// Paintings are information tiles that show the kick reason. Each sword material is the
		// action for one reason: gold for spam, wood for flood, iron for bugs and stone for
		// insults.
		ItemStack nospam = new ItemStack(Material.PAINTING, 1);
		ItemStack noflood = new ItemStack(Material.PAINTING, 1);
		ItemStack noabugs = new ItemStack(Material.PAINTING, 1);
		ItemStack noinsultos = new ItemStack(Material.PAINTING, 1);
		ItemStack kickspam = new ItemStack(Material.GOLD_SWORD, 1);
		ItemStack kickflood = new ItemStack(Material.WOOD_SWORD, 1);
		ItemStack kickbugs = new ItemStack(Material.IRON_SWORD, 1);
		ItemStack kickinsulto = new ItemStack(Material.STONE_SWORD, 1);
		
		ItemMeta nspammeta = nospam.getItemMeta();
		ItemMeta nfloodmeta = noflood.getItemMeta();
		ItemMeta nabmeta = noabugs.getItemMeta();
		ItemMeta ninsultmeta = noinsultos.getItemMeta();
		ItemMeta kspammeta = kickspam.getItemMeta();
		ItemMeta kfloodmeta = kickflood.getItemMeta();
		ItemMeta kbugsmeta = kickbugs.getItemMeta();
		ItemMeta kinsultometa = kickinsulto.getItemMeta();
		
		
		
		kspammeta.setDisplayName("§cKickear a "+victima);
		kspammeta.setLore(Arrays.asList("", "§7Si el jugador", "§7esta haciendo spam", "§7kickealo con esta opcion"));
		
		kfloodmeta.setDisplayName("§cKickear a "+victima);
		kfloodmeta.setLore(Arrays.asList("", "§7Si el jugador", "§7esta haciendo flood", "§7kickealo con esta opcion"));
		
		kbugsmeta.setDisplayName("§cKickear a "+victima);
		kbugsmeta.setLore(Arrays.asList("", "§7Si el jugador", "§7se esta aprovechando de algun bug", "§7kickealo con esta opcion"));
		
		kinsultometa.setDisplayName("§cKickear a "+victima);
		kinsultometa.setLore(Arrays.asList("", "§7Si el jugador", "§7esta insultando a jugadores", "§7kickealo con esta opcion"));
		
		
		nspammeta.setDisplayName("§cNo Spam | Kick");
		nspammeta.setLore(Arrays.asList("", "§7Kickear al jugador "+victima, "", "§7La razon del KICK", "§c'No se permite hacer spam'"));
		
		nfloodmeta.setDisplayName("§cNo Flood | Kick");
		nfloodmeta.setLore(Arrays.asList("", "§7Kickear al jugador "+victima, "", "§7La razon del KICK", "§c'No se permite hacer Flood'"));
		
		nabmeta.setDisplayName("§cAprovecharse de Bugs | Kick");
		nabmeta.setLore(Arrays.asList("", "§7Kickear al jugador "+victima, "", "§7La razon del KICK", "§c'No te aproveches de bugs!'"));
		
		ninsultmeta.setDisplayName("§cNo insulto | Kick");
		ninsultmeta.setLore(Arrays.asList("", "§7Kickear al jugador "+victima, "", "§7La razon del KICK", "§c'No insultes dentro del servidor'"));
		
		// getItemMeta hands back a copy, so without these writes the names and lore set above
		// would not show on the items.
		nospam.setItemMeta(nspammeta);
		noflood.setItemMeta(nfloodmeta);
		noabugs.setItemMeta(nabmeta);
		noinsultos.setItemMeta(ninsultmeta);
		kickspam.setItemMeta(kspammeta);
		kickflood.setItemMeta(kfloodmeta);
		kickbugs.setItemMeta(kbugsmeta);
		kickinsulto.setItemMeta(kinsultometa);
		
		
		
		// Within 4 rows of 9, slot 1 is row 0, column 1 and slot 19 is row 2, column 1. Each sword
		// therefore sits two rows straight below the painting for its reason.
		kicks.setItem(1, nospam);
		kicks.setItem(3, noflood);
		kicks.setItem(5, noabugs);
		kicks.setItem(7, noinsultos);
		kicks.setItem(19, kickspam);
		kicks.setItem(21, kickflood);
		kicks.setItem(23, kickbugs);
		kicks.setItem(25, kickinsulto);
		
		
		p.openInventory(kicks);
	}
	/**
	 * This handler sees every inventory click on the server, so the title check below keeps it
	 * from touching other inventories.
	 */
	@EventHandler
	public static void kicksmenu (InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		Inventory in = e.getInventory();
		if(in.getName().equals("§8Razones de Kicks")) {
			// clicks outside the inventory window carry no item
			if(clicked == null) {
				return;
			}
			// the staff member's own inventory, below the menu, holds no kicks
			if(e.getRawSlot() >= in.getSize()) {
				// In the 36-slot menu, raw slots 0 to 35 belong to the menu. A click at raw slot
				// 40 falls in the player's own inventory and is cancelled here.
				e.setCancelled(true);
				return;
			}
			// the chosen player may have left, or been kicked, since the menu was opened
			if(base.get(p) == null || Bukkit.getPlayer(base.get(p)) == null) {
				// The click is cancelled as well, so the item stays in the menu after this
				// message.
				p.sendMessage("§cEse jugador ya no esta conectado");
				e.setCancelled(true);
				return;
			}
			if(clicked.getType() == Material.PAINTING) {
				Bukkit.getPlayer(base.get(p));
			}
			if(clicked.getType() == Material.PAINTING) {
				Bukkit.getPlayer(base.get(p));
			}
			if(clicked.getType() == Material.PAINTING) {
				Bukkit.getPlayer(base.get(p));
			}
			if(clicked.getType() == Material.PAINTING) {
				Bukkit.getPlayer(base.get(p));
			}
			// Each sword branch kicks with its own text and repeats that text in the broadcast's
			// Razon line. The text matches the lore of the painting for the same reason. The
			// materials differ, so one click runs at most one branch.
			if(clicked.getType() == Material.GOLD_SWORD) {
				// The check above has already returned when the name does not resolve, so victima
				// is non-null here.
				Player victima = Bukkit.getPlayer(base.get(p));
				victima.kickPlayer("§cNo se permite hacer spam");
				p.sendMessage("§6Has kickeado correctamente a "+ victima.getName());
				Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m----- §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador "+victima.getName());
				Bukkit.broadcastMessage("  §cfue kickeado por el staff "+p.getName());
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§7Razon: §cNo se permite hacer spam");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§c§l§m-------------------------------");
			}
			// Wooden sword: kicks for flood, with the same message and broadcast pattern as the
			// spam branch.
			if(clicked.getType() == Material.WOOD_SWORD) {
				Player victima = Bukkit.getPlayer(base.get(p));
				victima.kickPlayer("§cNo se permite hacer flood");
				p.sendMessage("§6Has kickeado correctamente a "+ victima.getName());
				Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m----- §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador "+victima.getName());
				Bukkit.broadcastMessage("  §cfue kickeado por el staff "+p.getName());
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§7Razon: §cNo se permite hacer flood");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§c§l§m-------------------------------");
			}
			// Iron sword: kicks for exploiting bugs.
			if(clicked.getType() == Material.IRON_SWORD) {
				Player victima = Bukkit.getPlayer(base.get(p));
				victima.kickPlayer("§cNo te aproveches de bugs!");
				p.sendMessage("§6Has kickeado correctamente a "+ victima.getName());
				Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m----- §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador "+victima.getName());
				Bukkit.broadcastMessage("  §cfue kickeado por el staff "+p.getName());
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§7Razon: §cNo te aproveches de bugs!");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§c§l§m-------------------------------");
			}
			// Stone sword: kicks for insulting players.
			if(clicked.getType() == Material.STONE_SWORD) {
				Player victima = Bukkit.getPlayer(base.get(p));
				victima.kickPlayer("§cNo insultes dentro del servidor");
				p.sendMessage("§6Has kickeado correctamente a "+ victima.getName());
				Bukkit.broadcastMessage("§c§l§m---§8§l§m{§4§l§m----- §b §6§lCASTIGOS §4§l§m-----§8§l§m}§c§l§m---");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("       §cEl jugador "+victima.getName());
				Bukkit.broadcastMessage("  §cfue kickeado por el staff "+p.getName());
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§7Razon: §cNo insultes dentro del servidor");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§c§l§m-------------------------------");
			}
			// Cancelling stops menu items from being taken or moved. A null item returns earlier
			// without it.
			e.setCancelled(true);
		}
		}
	}
