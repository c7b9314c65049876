/*
 * Gives an attacked entity a chance of BLEEDING when the attacker's m_21205_ stack is a sword,
 * axe, trident or pickaxe. Forge calls onEntityAttacked for each LivingAttackEvent, which forwards
 * the target and the damage source's m_7639_ entity to the private execute; the public overload
 * reaches the same code with a null event. Each weapon type rolls once for amplifier 1 and, only
 * if that roll fails, once more for amplifier 2, with both odds raised by the stack's level of
 * Enchantments.f_44977_.
 */
package net.mcreator.justincombat.procedures;

import javax.annotation.Nullable;

import net.mcreator.justincombat.init.JustInCombatModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BleedingEffectGivePlayerProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// A null source entity is not checked here; execute returns early on it.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Without an attacker entity there is no stack to inspect, so nothing is applied.
		if (entity == null || sourceentity == null)
			return;
		// A non-living source is read as ItemStack.f_41583_ instead of a held stack.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof SwordItem) {
			// The two rolls are independent: at enchantment level 0 the chance of amplifier 1 is
			// 0.15 and of amplifier 2 is 0.85 × 0.05 = 0.0425; at level 1 they are 0.25 and 0.75 ×
			// 0.15 = 0.1125; from level 9 the first threshold reaches 1.05, so amplifier 1 is
			// always given.
			if (Math.random() < 0.15 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				// The effect is applied only when m_5776_ on the target's level is false; it lasts
				// 100 ticks, with ambient true and visible false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 1, true, false));
			} else if (Math.random() < 0.05 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 2, true, false));
			}
		}
		// These checks are separate ifs, but SwordItem, AxeItem, TridentItem and PickaxeItem don't
		// extend one another, so one held item enters at most one block.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof AxeItem) {
			// Axes start lower, at 0.1 for amplifier 1, so at level 0 the odds are 0.1 and 0.9 ×
			// 0.05 = 0.045.
			if (Math.random() < 0.1 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 1, true, false));
			} else if (Math.random() < 0.05 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 2, true, false));
			}
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof TridentItem) {
			// Tridents use the same 0.15 and 0.05 thresholds as swords.
			if (Math.random() < 0.15 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 1, true, false));
			} else if (Math.random() < 0.05 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 2, true, false));
			}
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof PickaxeItem) {
			// Pickaxes use the axe thresholds, 0.1 and 0.05.
			if (Math.random() < 0.1 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 1, true, false));
			} else if (Math.random() < 0.05 + (sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) * 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 2, true, false));
			}
		}
	}
}
