/*
 * Randomly boosts the stats of mobs in the forge:equipable_entity type tag as they join a
 * server-side level. The join event hands its entity to execute, which makes four independent 10%
 * rolls. Each roll sets the base value of one attribute: a fixed 1.2, a random integer between 20
 * and 150, one between 2 and 6 (attack speed, only where the entity has it), and one between 2 and
 * 15.
 */
package net.mcreator.justincombat.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomMobAttributeProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// No marker is stored, so every join that passes these checks rolls again. With four 10%
		// rolls, 0.9^4 ≈ 0.66 of mobs keep all four values unchanged.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:equipable_entity")))) {
			if (Math.random() < 0.1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(1.2);
			}
			if (Math.random() < 0.1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 20, 150));
			}
			// Most mobs have no attack speed; only those that do are rolled one.
			if (Math.random() < 0.1 && ((LivingEntity) entity).m_21051_(Attributes.f_22283_) != null) {
				((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 6));
			}
			if (Math.random() < 0.1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 15));
			}
		}
	}
}
