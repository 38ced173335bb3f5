/*
 * Builds a 45-slot moderation menu for one target player and applies the action a moderator clicks
 * in it. abrirmenu fills every slot, putting action items around the target's head and
 * black-bordered panes elsewhere, then opens it for the moderator. comprobarMenu acts on clicks in
 * any inventory titled "§8Sanciones", so the title string ties the two methods together. The
 * handler tells actions apart only by the clicked item's material. It finds the target through the
 * static base map keyed by the clicking moderator, not from the menu contents, so an entry must be
 * there before any action other than exit can run.
 */
package Listener;

import fc.main.sanciones.Main;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffectType;

/**
 * Instances hold no state of their own; the only shared state is the static base map, which both
 * the menu and the click handler use.
 */
public class Menu implements Listener {

    /**
     * Constructing a Menu registers it with the plugin manager. Each further instance registers
     * again, so every click would then be handled once per instance; create it once at plugin
     * start.
     */
    public Menu(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Maps a moderator to the name of the player they are sanctioning. The handler only reads it,
     * looking the name up with Bukkit.getPlayer on every click so an offline target is caught.
     * abrirmenu never writes it, and entries are never removed here.
     */
    public static HashMap<Player,String> base = new HashMap<Player,String>();

    /**
     * Creates a fresh inventory on each call and fills all 45 slots: 9 action or info items plus
     * 36 panes. The action items use the materials that comprobarMenu switches on, so changing a
     * material here without changing it there breaks that button.
     */
    public static void abrirmenu(Player p, String victima){
        ItemStack redstoneBlock = new ItemStack(Material.REDSTONE_BLOCK,1);
        ItemStack barrier = new ItemStack(Material.BARRIER,1);
        ItemStack arrow = new ItemStack(Material.ARROW,1);
        ItemStack map = new ItemStack(Material.MAP,1);
        ItemStack potion = new ItemStack(Material.POTION,1);
        ItemStack spidereye = new ItemStack(Material.SPIDER_EYE,1);
        ItemStack ice = new ItemStack(Material.PACKED_ICE,1);
        ItemStack apple = new ItemStack(Material.APPLE,1);
        // Player head whose owner is set below, so it shows the target's skin. It has no branch in
        // the click handler and only displays who is being sanctioned, by whom and on which
        // server.
        ItemStack PlayerHead = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
        // Filler panes, one per free slot: 36 in total, matching the 45 slots minus the 9 items
        // placed below. Panes match no branch in the handler, so clicking one does nothing beyond
        // cancelling the click.
        ItemStack cr1 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr2 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr3 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr4 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr5 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr6 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr7 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr8 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr9 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr10 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr11 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr12 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr13 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr14 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr15 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr16 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr17 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr18 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr19 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr20 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr21 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr22 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr23 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr24 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr25 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr26 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr27 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr28 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr29 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr30 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr31 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr32 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr33 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr34 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr35 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack cr36 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        // setOwner takes the target's name as passed, so a name with no matching account gives a
        // head without that player's skin.
        SkullMeta skullmeta = (SkullMeta) PlayerHead.getItemMeta();
        skullmeta.setOwner(victima);
        skullmeta.setDisplayName("§cSancionar a "+victima);
        // The leading empty string leaves a blank first lore line before the details.
        skullmeta.setLore(Arrays.asList(""
               ,"§7Jugador a sancionar: "+ChatColor.RED+victima,"§7Lo sanciona: "+ChatColor.RED+p.getName(),"§7Del servidor: "+ChatColor.RED+Bukkit.getServerName()));
        ItemMeta potionmeta = potion.getItemMeta();
        ItemMeta papelmeta = map.getItemMeta();
        ItemMeta arrowmeta = arrow.getItemMeta();
        ItemMeta redmeta = redstoneBlock.getItemMeta();
        ItemMeta barmeta = barrier.getItemMeta();
        ItemMeta spidermeta = spidereye.getItemMeta();
        ItemMeta icemeta = ice.getItemMeta();
        ItemMeta applemeta = apple.getItemMeta();
        ItemMeta c1meta = cr1.getItemMeta();
        ItemMeta c2meta = cr2.getItemMeta();
        ItemMeta c3meta = cr3.getItemMeta();
        ItemMeta c4meta = cr4.getItemMeta();
        ItemMeta c5meta = cr5.getItemMeta();
        ItemMeta c6meta = cr6.getItemMeta();
        ItemMeta c7meta = cr7.getItemMeta();
        ItemMeta c8meta = cr8.getItemMeta();
        ItemMeta c9meta = cr9.getItemMeta();
        ItemMeta c10meta = cr10.getItemMeta();
        ItemMeta c11meta = cr11.getItemMeta();
        ItemMeta c12meta = cr12.getItemMeta();
        ItemMeta c13meta = cr13.getItemMeta();
        ItemMeta c14meta = cr14.getItemMeta();
        ItemMeta c15meta = cr15.getItemMeta();
        ItemMeta c16meta = cr16.getItemMeta();
        ItemMeta c17meta = cr17.getItemMeta();
        ItemMeta c18meta = cr18.getItemMeta();
        ItemMeta c19meta = cr19.getItemMeta();
        ItemMeta c20meta = cr20.getItemMeta();
        ItemMeta c21meta = cr21.getItemMeta();
        ItemMeta c22meta = cr22.getItemMeta();
        ItemMeta c23meta = cr23.getItemMeta();
        ItemMeta c24meta = cr23.getItemMeta();
        ItemMeta c25meta = cr23.getItemMeta();
        ItemMeta c26meta = cr23.getItemMeta();
        ItemMeta c27meta = cr23.getItemMeta();
        ItemMeta c28meta = cr23.getItemMeta();
        ItemMeta c29meta = cr23.getItemMeta();
        ItemMeta c30meta = cr23.getItemMeta();
        ItemMeta c31meta = cr23.getItemMeta();
        ItemMeta c32meta = cr23.getItemMeta();
        ItemMeta c33meta = cr23.getItemMeta();
        ItemMeta c34meta = cr23.getItemMeta();
        ItemMeta c35meta = cr23.getItemMeta();
        ItemMeta c36meta = cr23.getItemMeta();
        // Labels the unfreeze button. Its lore tells the moderator to use it only if the target is
        // currently frozen, since the handler does not check that.
        applemeta.setDisplayName("§fQuitar Freez a "+victima);
        applemeta.setLore(Arrays.asList("§7Si el jugador "+victima, "§7esta §bFreezado", "§7y si usted quiere sacarle el efect","§7de click aqui"));
        // An empty display name hides the pane's item name when hovered, so the border reads as
        // decoration.
        c1meta.setDisplayName("");
        c2meta.setDisplayName("");
        c3meta.setDisplayName("");
        c4meta.setDisplayName("");
        c5meta.setDisplayName("");
        c6meta.setDisplayName("");
        c7meta.setDisplayName("");
        c8meta.setDisplayName("");
        c9meta.setDisplayName("");
        c10meta.setDisplayName("");
        c11meta.setDisplayName("");
        c12meta.setDisplayName("");
        c13meta.setDisplayName("");
        c14meta.setDisplayName("");
        c15meta.setDisplayName("");
        c16meta.setDisplayName("");
        c17meta.setDisplayName("");
        c18meta.setDisplayName("");
        c19meta.setDisplayName("");
        c20meta.setDisplayName("");
        c21meta.setDisplayName("");
        c22meta.setDisplayName("");
        c23meta.setDisplayName("");
        c24meta.setDisplayName("");
        c25meta.setDisplayName("");
        c26meta.setDisplayName("");
        c27meta.setDisplayName("");
        c28meta.setDisplayName("");
        c29meta.setDisplayName("");
        c30meta.setDisplayName("");
        c31meta.setDisplayName("");
        c32meta.setDisplayName("");
        c33meta.setDisplayName("");
        c34meta.setDisplayName("");
        c35meta.setDisplayName("");
        c36meta.setDisplayName("");
        // The freeze lore says the effect is permanent because unfreezing happens only through the
        // apple button or other code that resets walk speed.
        icemeta.setDisplayName("§bFreezar a "+victima);
        icemeta.setLore(Arrays.asList("§7Podras dejar totalmente quieto", "§7al jugador "+ChatColor.AQUA+victima,"","§cTiempo: Permanente"));
        spidermeta.setDisplayName("§6Espectear a "+victima);
        spidermeta.setLore(Arrays.asList("","§7Fijate que hace","§7Puedes espectarlo","§7y el jugador no se dara cuenta","","§7Esto sirve para saber","§7si el usuario lleva §chacks","§7u otras cosas ilegales."));
        potionmeta.setDisplayName("§cEfectos negativos para "+victima);
        potionmeta.setLore(Arrays.asList("§7En esta opcion", "§7podras darle efectos negativos a "+ChatColor.RED+victima,""));
        papelmeta.setDisplayName("§cAdvertencias");
        papelmeta.setLore(Arrays.asList("§7Dale una advertencia", "§7al jugador "+ChatColor.RED+victima,"","§7Si esta incumpliendo las reglas","§7luego de eso podras kickearlo"));
        arrowmeta.setDisplayName("§cSalir del menu");
        redmeta.setDisplayName("§cBanear a "+victima);
        // The ban lore points to /unban with the target's name as the way to undo a mistaken ban.
        redmeta.setLore(Arrays.asList("§7En esta opcion podras banear", "§7al jugador "+victima,"","§cTipo de baneo: Permanente", "§7Si "+victima+" §7es baneado","§7por error, podras desbanearlo","§7usando: §b/unban "+victima));
        barmeta.setDisplayName("§6Kickear a "+victima);
        barmeta.setLore(Arrays.asList("§7En esta opcion podras","§7kickear a "+victima,"§7Luego podra entrar nuevamente"));
        // ItemMeta edits take effect only after being set back on the stack. Every meta changed
        // above must be applied here, or the item keeps its default name and lore.
        redstoneBlock.setItemMeta(redmeta);
        barrier.setItemMeta(barmeta);
        arrow.setItemMeta(arrowmeta);
        map.setItemMeta(papelmeta);
        potion.setItemMeta(potionmeta);
        spidereye.setItemMeta(spidermeta);
        ice.setItemMeta(icemeta);
        apple.setItemMeta(applemeta);
        PlayerHead.setItemMeta(skullmeta);
        cr1.setItemMeta(c1meta);
        cr2.setItemMeta(c2meta);
        cr3.setItemMeta(c3meta);
        cr4.setItemMeta(c4meta);
        cr5.setItemMeta(c5meta);
        cr6.setItemMeta(c6meta);
        cr7.setItemMeta(c7meta);
        cr8.setItemMeta(c8meta);
        cr9.setItemMeta(c9meta);
        cr10.setItemMeta(c10meta);
        cr11.setItemMeta(c11meta);
        cr12.setItemMeta(c12meta);
        cr13.setItemMeta(c13meta);
        cr14.setItemMeta(c14meta);
        cr15.setItemMeta(c15meta);
        cr16.setItemMeta(c16meta);
        cr17.setItemMeta(c17meta);
        cr18.setItemMeta(c18meta);
        cr19.setItemMeta(c19meta);
        cr20.setItemMeta(c20meta);
        cr21.setItemMeta(c21meta);
        cr22.setItemMeta(c22meta);
        cr23.setItemMeta(c23meta);
        cr24.setItemMeta(c24meta);
        cr25.setItemMeta(c25meta);
        cr26.setItemMeta(c26meta);
        cr27.setItemMeta(c27meta);
        cr28.setItemMeta(c28meta);
        cr29.setItemMeta(c29meta);
        cr30.setItemMeta(c30meta);
        cr31.setItemMeta(c31meta);
        cr32.setItemMeta(c32meta);
        cr33.setItemMeta(c33meta);
        cr34.setItemMeta(c34meta);
        cr35.setItemMeta(c35meta);
        cr36.setItemMeta(c36meta);
        // The inventory has no holder, so comprobarMenu can recognise it only by this title. The
        // title and the string compared in the handler must stay identical, colour code included.
        Inventory menu = Bukkit.createInventory(null,45, "§8Sanciones");

        // Layout in 9-wide rows: row 0 holds unfreeze (3), head (4) and freeze (5). Row 2 holds
        // spectate (20), warnings (21), ban (22), kick (23) and effects (24). Exit sits at 40, the
        // middle of the last row.
        menu.setItem(22,redstoneBlock);
        menu.setItem(23,barrier);
        menu.setItem(40,arrow);
        menu.setItem(21,map);
        menu.setItem(24,potion);
        menu.setItem(20,spidereye);
        menu.setItem(5,ice);
        menu.setItem(3,apple);
        menu.setItem(4,PlayerHead);
        // Panes fill every slot left over: 0-2 and 6-8, all of 9-19, 25-39 and 41-44.
        menu.setItem(0,cr1);
        menu.setItem(1,cr2);
        menu.setItem(2,cr3);
        menu.setItem(6,cr4);
        menu.setItem(7,cr5);
        menu.setItem(8,cr6);
        menu.setItem(9,cr7);
        menu.setItem(10,cr8);
        menu.setItem(11,cr9);
        menu.setItem(12,cr10);
        menu.setItem(13,cr11);
        menu.setItem(14,cr12);
        menu.setItem(15,cr13);
        menu.setItem(16,cr14);
        menu.setItem(17,cr15);
        menu.setItem(18,cr16);
        menu.setItem(19,cr17);
        menu.setItem(25,cr18);
        menu.setItem(26,cr19);
        menu.setItem(27,cr20);
        menu.setItem(28,cr21);
        menu.setItem(29,cr22);
        menu.setItem(30,cr23);
        menu.setItem(31,cr24);
        menu.setItem(32,cr25);
        menu.setItem(33,cr26);
        menu.setItem(34,cr27);
        menu.setItem(35,cr28);
        menu.setItem(36,cr29);
        menu.setItem(37,cr30);
        menu.setItem(38,cr31);
        menu.setItem(39,cr32);
        menu.setItem(41,cr33);
        menu.setItem(42,cr34);
        menu.setItem(43,cr35);
        menu.setItem(44,cr36);
        // Opening the menu does not record victima in base. The handler will act on whatever
        // target base holds for p at click time.
        p.openInventory(menu);
    }

    /**
     * Handles every click while the menu is open. Actions are chosen by the material of the
     * clicked menu item only, so no other item in the menu may share one of these materials.
     */
    @EventHandler
    public static void comprobarMenu(InventoryClickEvent e){
        // The cast assumes only players click inventories, which holds for the clicker of an
        // inventory view.
        Player p = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        Inventory inv = e.getInventory();
        // The title check is the only thing that limits the handler to this menu; any other
        // inventory given the same title would trigger these actions.
        if(inv.getName().equals("§8Sanciones")){
            // clicks outside the inventory window carry no item, and the moderator's own
            // inventory, below the menu, holds no actions
            if(item == null || e.getRawSlot() >= inv.getSize()) {
                e.setCancelled(true);
                return;
            }
            // Every action but exit needs the target, who may have left since the menu opened.
            if(item.getType() != Material.ARROW && (Menu.base.get(p) == null || Bukkit.getPlayer(Menu.base.get(p)) == null)) {
                p.sendMessage("§cEse jugador ya no esta conectado");
                e.setCancelled(true);
                return;
            }
            // Kick runs the "kicks" command as the moderator, after the separate kick.player
            // permission check. The menu stays open, so any follow-up from the command appears
            // while it is shown.
            if(item.getType() == Material.BARRIER) {
                if(p.hasPermission("kick.player")){
                    Player jugador = Bukkit.getPlayer(Menu.base.get(p));
                    p.performCommand("kicks " + jugador.getName());
                } else {
                    p.sendMessage("§cUsted no puede kickear");
                }
            }
            // The exit button skips the target check above, so it works even when base has no
            // entry for the moderator.
            if(item.getType() == Material.ARROW) {
                p.closeInventory();
                p.sendMessage("§aHas cerrado el menu de sanciones");
                p.playSound(p.getLocation(),Sound.CHEST_CLOSE,1,1);
            }
            // Freezing needs freez.use. It zeroes walk and fly speed, adds a long jump effect,
            // announces the freeze to the whole server, and then closes the menu.
            if(item.getType() == Material.PACKED_ICE) {
                if(p.hasPermission("freez.use")==true){
                    Player freezado = Bukkit.getPlayer(Menu.base.get(p));
                    freezado.setWalkSpeed(0);
                    freezado.setFlySpeed(0);
                    // createEffect takes a duration in ticks and an amplifier. The effect lapses
                    // when the duration runs out, while the speeds set above stay at zero until
                    // the unfreeze branch resets them.
                    freezado.addPotionEffect(PotionEffectType.JUMP.createEffect(255555,128));
                    freezado.sendMessage("§3§l§m---------------------------------");
                    freezado.sendMessage("§bUsted ha sido congelado por " + p.getName());
                    freezado.sendMessage("§3§l§m---------------------------------");
                    // The broadcast goes to every online player, not only staff.
                    Bukkit.broadcastMessage(ChatColor.AQUA+p.getName()+" §3ha congelado a "+ChatColor.AQUA+freezado.getName());
                    freezado.playSound(freezado.getLocation(),Sound.AMBIENCE_CAVE,1,1);
                    p.closeInventory();
                } else {
                    p.sendMessage("§c# Usted no puede usar ese comando, necesita rango §6§LMOD");
                    p.playSound(p.getLocation(),Sound.ENDERMAN_IDLE,1,1);
                }

            }
            // Unfreezing undoes the freeze branch under the same permission. The target gets a
            // message, a sound and a broadcast, and the menu closes.
            if(item.getType() == Material.APPLE) {
                if(p.hasPermission("freez.use")){
                    Player descongelado = Bukkit.getPlayer(Menu.base.get(p));
                    // 0.2 and 0.1 are Bukkit's default walk and fly speeds, so any custom speed
                    // the target had before freezing is not restored.
                    descongelado.setWalkSpeed(0.2f);
                    descongelado.setFlySpeed(0.1f);
                    // Removes every jump effect on the target, including one not given by the
                    // freeze.
                    descongelado.removePotionEffect(PotionEffectType.JUMP);
                    descongelado.sendMessage("§3§l§m----------------------------------");
                    descongelado.sendMessage("§bUsted ha sido descongelado por " + p.getName());
                    descongelado.sendMessage("§3§l§m----------------------------------");
                    Bukkit.broadcastMessage(ChatColor.GREEN+p.getName()+" §2ha descongelado a "+ChatColor.GREEN+descongelado.getName());
                    descongelado.playSound(descongelado.getLocation(),Sound.NOTE_PLING,1,1);
                    p.closeInventory();
                } else {
                    p.sendMessage("§c# Usted no puede usar ese comando, necesita rango §6§LMOD");
                    p.playSound(p.getLocation(),Sound.ENDERMAN_IDLE,1,1);
                }

            }
            // Effects has no permission test in this handler. performCommand runs "effects" as if
            // the moderator typed it, so that command's own permission rules apply, and the menu
            // stays open behind it.
            if(item.getType() == Material.POTION) {
                Player efecto = Bukkit.getPlayer(Menu.base.get(p));
                p.performCommand("effects " + efecto.getName());
                p.playSound(p.getLocation(),Sound.ENDERMAN_TELEPORT,1,1);
            }
            // Spectating needs spec.use and changes the moderator, not the target. The menu is not
            // closed here, and the moderator returns to normal play only through the /unspec
            // command named in the message.
            if(item.getType() == Material.SPIDER_EYE) {
                if(p.hasPermission("spec.use")){
                    Player espectado = Bukkit.getPlayer(Menu.base.get(p));
                    // The game mode is switched before the teleport, so the moderator arrives
                    // already in spectator mode.
                    p.setGameMode(GameMode.SPECTATOR);
                    p.sendMessage("§2§l§m-------------------------------------------");
                    p.sendMessage("§eEstas especteando a "+espectado.getName());
                    p.sendMessage("§bPara dejar de espectear usa: /unspec");
                    p.sendMessage("§2§l§m-------------------------------------------");
                    p.teleport(espectado);
                } else {
                    p.sendMessage("§c# Usted no puede usar ese comando, necesita rango §6§LMOD");
                    p.playSound(p.getLocation(),Sound.ENDERMAN_IDLE,1,1);
                }

            }
            // Ban needs ban.player and acts on the target in a fixed order: kick with the ban
            // message, broadcast, hand the player to Main.comprobarBaneo, then close the menu.
            if(item.getType() == Material.REDSTONE_BLOCK) {
                if(p.hasPermission("ban.player")) {
                    Player baneado = Bukkit.getPlayer(Menu.base.get(p));
                    // baneado still refers to the same Player after the kick, so getName and the
                    // later call below can still use it.
                    baneado.kickPlayer("§cUsted ha sido baneado del servidor");
                    Bukkit.broadcastMessage("§c§m§l-------------------------------");
                    Bukkit.broadcastMessage("§eEl jugador "+baneado.getName()+" §eha sido baneado");
                    Bukkit.broadcastMessage("§c§m§l-------------------------------");
                    // Receives the already kicked player together with the same message used for
                    // the kick.
                    Main.comprobarBaneo(baneado, "§cUsted ha sido baneado del servidor");
                    p.closeInventory();
                } else {
                    p.sendMessage("§cUsted no tiene permiso para banear");
                }
            }
            // Warnings run the "adverts" command as the moderator with the target's current name.
            // Like kick, this leaves the menu open.
            if(item.getType() == Material.MAP) {
                if(p.hasPermission("advert.player")){
                    Player jugador = Bukkit.getPlayer(Menu.base.get(p));
                    p.performCommand("adverts "+jugador.getName());
                } else {
                    p.sendMessage("§cUsted no tiene permiso para advertir");
                }
            }
            // Every click in this menu is cancelled, action or pane, so items can never be taken
            // out or moved in. Clicks on the moderator's own inventory, in the lower part of the
            // view, are cancelled above.
            e.setCancelled(true);
        }


    }


}
