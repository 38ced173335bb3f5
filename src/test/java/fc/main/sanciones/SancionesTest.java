package fc.main.sanciones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plugin as the stand-in server loads it from plugin.yml: players type commands and click
 * slots, and the tests read what each player was sent or shown.
 */
class SancionesTest
{
	/**
	 * A fresh folder for each test, so baneados.txt never carries a ban from one test into the
	 * next.
	 */
	@TempDir
	File carpeta;
	List<String> lineas = new ArrayList<>();
	Server servidor;
	Player mod;
	Player bob;

	@BeforeEach
	void arrancar() throws Exception
	{
		servidor = new Server("Servidor", carpeta, lineas::add);
		servidor.cargarPlugin();
		mod = servidor.conectar("Mod", Arrays.asList("freez.use", "spec.use", "ban.player", "kick.player", "advert.player", "effects.player"));
		bob = servidor.conectar("Bob", Collections.<String>emptyList());
		mod.performCommand("sanciones Bob");
	}

	/**
	 * Each line must have been printed at some point, in any order and any number of times.
	 */
	private void vio(String... esperadas)
	{
		for (String esperada : esperadas)
		{
			assertTrue(lineas.contains(esperada), esperada + " no esta en " + lineas);
		}
	}

	private long veces(String linea)
	{
		return lineas.stream().filter(linea::equals).count();
	}

	@Test
	void arrancaYCancelaLosClicsDeSusMenus()
	{
		// A filled slot, a click outside the window and a click on slot 45 after an apple is given
		// must all be cancelled, and none may run the unfreeze action, which would print walk
		// speed 0.2.
		assertTrue(servidor.clic(mod, 0));
		assertTrue(servidor.clic(mod, -999));
		servidor.dar(mod, Material.APPLE);
		assertTrue(servidor.clic(mod, 45));
		assertFalse(lineas.contains("Bob velocidad al andar: 0.2"));
	}

	@Test
	void unNombreBaneadoNoEntraNiTrasReiniciar() throws Exception
	{
		Main.comprobarBaneo(bob, "§cBaneado");
		vio("Bob expulsado: §cBaneado");
		assertNull(servidor.conectar("Bob", Collections.<String>emptyList()));
		// A second Server on the same folder reloads baneados.txt, so the ban outlives the
		// restart, and the refusal line is counted twice, once per server.
		servidor = new Server("Servidor", carpeta, lineas::add);
		servidor.cargarPlugin();
		assertNull(servidor.conectar("Bob", Collections.<String>emptyList()));
		assertEquals(2, veces("Bob no puede entrar: §CUsted esta baneado del servidor"));
		// Another name still gets in, so only the banned name is refused.
		servidor.conectar("Ana", Collections.<String>emptyList());
		vio("Ana entra al servidor");
	}

	@Test
	void sancionesAbreElMenuDelJugador()
	{
		vio("Mod abre el inventario §8Sanciones",
				"Mod   4 SKULL_ITEM \"§cSancionar a Bob\" [, §7Jugador a sancionar: §cBob, §7Lo sanciona: §cMod, §7Del servidor: §cServidor]");
		// Each listed slot prints as the player's name plus two spaces, so 45 such lines mean 45
		// filled slots.
		assertEquals(45, lineas.stream().filter(l -> l.startsWith("Mod   ")).count());
	}

	@Test
	void salirCierraElMenu()
	{
		assertTrue(servidor.clic(mod, 40));
		vio("Mod cierra el inventario", "Mod mensaje: §aHas cerrado el menu de sanciones", "Mod oye CHEST_CLOSE");
	}

	@Test
	void congelarParaAlJugadorUnaSolaVez()
	{
		servidor.clic(mod, 5);
		vio("Bob velocidad al andar: 0.0", "Bob velocidad al volar: 0.0", "Bob recibe el efecto JUMP (amplificador 128, 255555 ticks)",
				"Bob mensaje: §bUsted ha sido congelado por Mod", "Mod cierra el inventario");
		// Exactly one broadcast: a listener registered twice would get the click twice and
		// announce it twice.
		assertEquals(1, veces("a todos [Mod, Bob]: §bMod §3ha congelado a §bBob"));
	}

	@Test
	void descongelarDevuelveLaVelocidad()
	{
		servidor.clic(mod, 5);
		// Freezing closed the menu, so it is opened again before clicking unfreeze.
		mod.performCommand("sanciones Bob");
		servidor.clic(mod, 3);
		vio("Bob velocidad al andar: 0.2", "Bob velocidad al volar: 0.1", "Bob pierde el efecto JUMP",
				"a todos [Mod, Bob]: §aMod §2ha descongelado a §aBob");
	}

	@Test
	void espectearYUnspec()
	{
		servidor.clic(mod, 20);
		vio("Mod modo de juego: SPECTATOR", "Mod mensaje: §eEstas especteando a Bob", "Mod se teletransporta a Bob (0.0, 64.0, 0.0)");
		mod.performCommand("unspec");
		vio("Mod modo de juego: SURVIVAL");
	}

	@Test
	void banearHastaElUnban()
	{
		servidor.clic(mod, 22);
		// Bob is missing from the broadcast list because the kick comes before the announcement.
		vio("Bob expulsado: §cUsted ha sido baneado del servidor", "a todos [Mod]: §eEl jugador Bob §eha sido baneado");
		assertNull(servidor.conectar("Bob", Collections.<String>emptyList()));
		mod.performCommand("unban Bob");
		assertTrue(servidor.conectar("Bob", Collections.<String>emptyList()) != null);
		// A second unban finds no name to remove and only says so.
		mod.performCommand("unban Bob");
		vio("Mod mensaje: §cEl jugador Bob no esta baneado");
	}

	@Test
	void kickearConSuRazon()
	{
		servidor.clic(mod, 23);
		vio("Mod abre el inventario §8Razones de Kicks");
		assertTrue(servidor.clic(mod, 19));
		vio("Bob expulsado: §cNo se permite hacer spam", "a todos [Mod]: §7Razon: §cNo se permite hacer spam");
		assertNull(servidor.getPlayer("Bob"));
		// Clicking another reason after the target has left is still cancelled and only reports
		// that.
		assertTrue(servidor.clic(mod, 21));
		vio("Mod mensaje: §cEse jugador ya no esta conectado");
	}

	@Test
	void advertirAlJugador()
	{
		servidor.clic(mod, 21);
		vio("Mod abre el inventario §8Tipos de Advertencias");
		assertTrue(servidor.clic(mod, -999));
		assertTrue(servidor.clic(mod, 26));
		vio("Bob mensaje: §7Advertencia: §cNo hagas spam", "a todos [Mod, Bob]: §cEl jugador Bob §cha sido advertido",
				"Mod mensaje: §aHas advertido al jugador Bob");
	}

	@Test
	void efectosLentitudCegueraQuitarYMatar()
	{
		servidor.clic(mod, 24);
		vio("Mod abre el inventario §8Effects", "Mod oye ENDERMAN_TELEPORT");
		assertTrue(servidor.clic(mod, -999));
		servidor.clic(mod, 12);
		servidor.clic(mod, 14);
		vio("Bob recibe el efecto SLOW (amplificador 1, 255555 ticks)", "Bob recibe el efecto BLINDNESS (amplificador 1, 255555 ticks)");
		servidor.clic(mod, 31);
		vio("Bob pierde el efecto SLOW", "Bob pierde el efecto BLINDNESS", "Mod cierra el inventario");
		// Removing the effects closed the menu, so /effects reopens it before slot 13 kills.
		mod.performCommand("effects Bob");
		servidor.clic(mod, 13);
		vio("Bob vida: 0.0", "a todos [Mod, Bob]: §7Castigo: §cKill");
	}

	@Test
	void sinPermisoNoSeAbreElMenuDeEfectos()
	{
		// sanciones asks no permission, so Bob gets the menu and the check falls on the effects
		// slot; earlier lines are cleared so only the click's output is tested.
		bob.performCommand("sanciones Mod");
		lineas.clear();
		servidor.clic(bob, 24);
		vio("Bob mensaje: §c# Usted no puede usar ese comando, necesita rango §6§LMOD");
		assertFalse(lineas.contains("Bob abre el inventario §8Effects"));
	}

	@Test
	void sinNombreOConElJugadorFuera()
	{
		lineas.clear();
		mod.performCommand("kicks");
		mod.performCommand("adverts Nadie");
		// Exact list: /kicks without a name prints only its usage from plugin.yml, and a name not
		// online prints only that message.
		assertEquals(Arrays.asList("Mod mensaje: /kicks <jugador>", "Mod mensaje: §cEl jugador Nadie no esta conectado"), lineas);
	}
}
