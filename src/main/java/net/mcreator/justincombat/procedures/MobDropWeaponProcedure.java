/*
 * On each LivingDeathEvent, an entity whose type is in the forge:equipable_entity tag has its
 * main-hand stack tested against forge:weapon_lvl_5. Only when that fails is the off-hand stack
 * tested, so at most one hand is handled per death. A Player passes the stack to m_36176_ and has
 * that hand set to ItemStack.f_41583_. Any other living entity on a ServerLevel gets an ItemEntity
 * spawned at its own position, and then that hand is set to ItemStack.f_41583_. The position is
 * read from the entity, so callers pass only the entity.
 */
package net.mcreator.justincombat.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobDropWeaponProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// No world or coordinates are passed; each branch reads the level and position from
			// the entity itself.
			execute(event, event.getEntity());
		}
	}

	/**
	 * Public entry point with a null event; the event is not read, so the outcome depends only on
	 * the entity.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entity types outside the forge:equipable_entity tag are left untouched.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:equipable_entity")))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:weapon_lvl_5")))) {
				// A Player drops the stack itself. Other living entities drop it as an item at their
				// position, on a server level, and their hand is emptied.
				if (entity instanceof Player _player) {
					// When m_41619_ is true for the main-hand stack, nothing is passed to m_36176_
					// and the hand is not reset.
					if (!(_player.m_21205_()).m_41619_()) {
						_player.m_36176_(_player.m_21205_(), true);
						_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
					}
					// This m_6596_ call runs even when nothing was dropped, unlike the off-hand
					// branch, where it sits inside the check.
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity && _entity.m_9236_() instanceof ServerLevel _level) {
					// The hand is reset only after this line, because the spawned stack is read
					// from m_21205_ here; swapping the order would build the item from
					// ItemStack.f_41583_.
					ItemEntity entityToSpawn = new ItemEntity(_level, _entity.m_20185_(), _entity.m_20186_(), _entity.m_20189_(), _entity.m_21205_().m_41777_());
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
					_entity.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:weapon_lvl_5")))) {
				// Reached only when the main hand failed the weapon_lvl_5 test, so an entity with
				// matching stacks in both hands gives up only the main-hand one.
				if (entity instanceof Player _player) {
					if (!(_player.m_21206_()).m_41619_()) {
						_player.m_36176_(_player.m_21206_(), true);
						_player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					}
				} else if (entity instanceof LivingEntity _entity && _entity.m_9236_() instanceof ServerLevel _level) {
					// Same spawn as the main-hand branch, but built from the m_21206_ stack.
					ItemEntity entityToSpawn = new ItemEntity(_level, _entity.m_20185_(), _entity.m_20186_(), _entity.m_20189_(), _entity.m_21206_().m_41777_());
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
					// Runs after the spawn, for the same reason as the main-hand reset.
					_entity.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
				}
			}
		}
	}
}
