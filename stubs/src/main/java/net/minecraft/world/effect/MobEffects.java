// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
	public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179) {
		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			entity.m_5634_(4 << amplifier);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration >= 1;
		}
	};
}
