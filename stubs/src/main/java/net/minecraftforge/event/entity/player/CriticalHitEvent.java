// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final boolean vanillaCritical;

	/**
	 * Lacks Forge's target and damage multiplier.
	 */
	public CriticalHitEvent(Player player, boolean vanillaCritical) {
		super(player);
		this.vanillaCritical = vanillaCritical;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
