/*
 * Clears the "stun_loop_time" key from an entity's persistent data, ignoring a null entity.
 */
package net.mcreator.justincombat.procedures;

import net.minecraft.world.entity.Entity;

public class StunEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128473_("stun_loop_time");
	}
}
