/*
 * Handles using a health bottle: a player gets an 80-tick cooldown on the item, the stack is
 * changed through m_41774_(1), and any living user gets an effect.
 */
package net.mcreator.justincombat.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HealthBottleRightclickedProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			player.m_36335_().m_41524_(itemstack.m_41720_(), 80);
		}
		itemstack.m_41774_(1);
		// The one-tick, amplifier 1 effect is only added when m_5776_ on the entity's level
		// returns false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1));
	}
}
