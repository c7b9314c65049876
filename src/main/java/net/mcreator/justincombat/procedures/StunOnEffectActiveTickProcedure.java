package net.mcreator.justincombat.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class StunOnEffectActiveTickProcedure {
	/**
	 * Holds the entity still for this tick and counts the stun's ticks in stun_loop_time, which
	 * StunEffectExpiresProcedure removes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, 0, 0));
		entity.getPersistentData().m_128356_("stun_loop_time", entity.getPersistentData().m_128454_("stun_loop_time") + 1);
	}
}
