// Stand-in for Bukkit's PotionEffectType (no registry here serves Bukkit): only the types the
// plugin uses.
package org.bukkit.potion;

public enum PotionEffectType
{
	JUMP, SLOW, BLINDNESS;

	/** duracion in ticks; amplificador 0 is level I. */
	public PotionEffect createEffect(int duracion, int amplificador)
	{
		return new PotionEffect(this, duracion, amplificador);
	}
}
