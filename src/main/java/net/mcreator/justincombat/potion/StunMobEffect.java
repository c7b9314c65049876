/*
 * Harmful mob effect that hands its behaviour to two procedures: m_6742_ passes the entity to
 * StunOnEffectActiveTickProcedure, and m_6386_ passes it to StunEffectExpiresProcedure.
 */
package net.mcreator.justincombat.potion;

import net.mcreator.justincombat.procedures.StunEffectExpiresProcedure;
import net.mcreator.justincombat.procedures.StunOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class StunMobEffect extends MobEffect {
	public StunMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		StunOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, so its own handling is finished before
		// StunEffectExpiresProcedure sees the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		StunEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
	}
}
