// Stand-in for Bukkit's PotionEffect (no registry here serves Bukkit): an effect with its duration
// in ticks and its amplifier.
package org.bukkit.potion;

public class PotionEffect
{
	private final PotionEffectType tipo;
	private final int duracion;
	private final int amplificador;

	public PotionEffect(PotionEffectType tipo, int duracion, int amplificador)
	{
		// A null type is stored here, unlike Bukkit, which throws.
		this.tipo = tipo;
		this.duracion = duracion;
		this.amplificador = amplificador;
	}

	public PotionEffectType getType()
	{
		return tipo;
	}

	@Override
	public String toString()
	{
		return tipo + " (amplificador " + amplificador + ", " + duracion + " ticks)";
	}
}
