/*
 * Bleeding behaviour for each call: a 0.3 chance of one BLOOD particle call 1.4 above the given
 * position, and a separate chance of 2 damage that grows with the entity's BLEEDING instance.
 */
package net.mcreator.justincombat.procedures;

import net.mcreator.justincombat.init.JustInCombatModMobEffects;
import net.mcreator.justincombat.init.JustInCombatModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BleedingOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.3) {
			// Particles are spawned only when world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(JustInCombatModParticleTypes.BLOOD.get(), x, y + 1.4, z, 1, 0.3, 0.3, 0.3, 0.000001);
		}
		// The chance is the value m_19564_ gives for the BLEEDING instance times 0.02, so a value
		// of 2 gives 0.04; it is 0 when the entity isn't living or lacks BLEEDING.
		if (Math.random() < ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JustInCombatModMobEffects.BLEEDING.get()))
				? _livEnt.m_21124_(JustInCombatModMobEffects.BLEEDING.get()).m_19564_() : 0) * 0.02) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 2);
		}
	}
}
