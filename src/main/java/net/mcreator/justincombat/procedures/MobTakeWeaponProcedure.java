/*
 * When an entity joins a level, it may be given random weapons and a possible shield drawn from
 * forge item tags. This happens only if world.m_5776_() is false, the RANDOM_MOB_EUIPMENT game
 * rule is on, and the entity type is in forge:equipable_entity. A persistent-data string
 * "setweapon" set to "checked" marks each handled entity, so later joins skip it. Weapons come
 * from a nested chain of Math.random rolls, with each deeper tier overwriting the main hand. A
 * separate 25% roll then sets a shield, in the main hand for a Skeleton and in the off hand for
 * anything else.
 */
package net.mcreator.justincombat.procedures;

import javax.annotation.Nullable;

import net.mcreator.justincombat.init.JustInCombatModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MobTakeWeaponProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
			// Unlike the death handlers, this does not check the event or its entity for null
			// here; a null entity is caught inside execute.
			execute(event,event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns early on a null entity; the world is used for its client flag and its game rules.
	 */
	private static void execute(@Nullable Event event,LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All four conditions must hold; the "setweapon" test makes the roll happen at most once
		// per entity, as long as its persistent data survives.
		if (!world.m_5776_() && world.m_6106_().m_5470_().m_46207_(JustInCombatModGameRules.RANDOM_MOB_EUIPMENT)
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:equipable_entity")))
				&& !entity.getPersistentData().m_128461_("setweapon").equals("checked")) {
			// The marker is written before any roll, so an entity whose rolls all fail is still
			// marked and never gets another chance.
			entity.getPersistentData().m_128359_("setweapon", "checked");
			// Compares the main-hand item with the item of ItemStack.f_41583_; a non-living entity
			// takes that same constant, so it always goes into this branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
				// Each tier is rolled only if the one above it succeeded, and each success
				// replaces the main hand. The chance of reaching each tier is 0.65 for lvl_1,
				// 0.65×0.45=0.2925 for lvl_2, ×0.25=0.073125 for lvl_3, ×0.2=0.014625 for lvl_4
				// and ×0.3=0.0043875 for lvl_5.
				if (Math.random() < 0.65) {
					if (entity instanceof LivingEntity _entitySetItemMain) {
						// Picks a random entry of the tag with a fresh RandomSource.m_216327_();
						// if the tag yields nothing, Items.f_41852_ is used instead.
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_1")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
						// m_41764_(1) is applied to the new stack before it is placed in the hand.
						_setstack.m_41764_(1);
						_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						// The m_6596_ inventory call runs only when the entity is a Player.
						if (_entitySetItemMain instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// This is a new Math.random draw, independent of the 0.65 roll, which is why
					// the odds multiply.
					if (Math.random() < 0.45) {
						if (entity instanceof LivingEntity _entitySetItemMain) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_2")))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
							_setstack.m_41764_(1);
							_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entitySetItemMain instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (Math.random() < 0.25) {
							if (entity instanceof LivingEntity _entitySetItemMain) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_3")))
										.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
								_setstack.m_41764_(1);
								_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entitySetItemMain instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (Math.random() < 0.2) {
								if (entity instanceof LivingEntity _entitySetItemMain) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_4")))
											.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
									_setstack.m_41764_(1);
									_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entitySetItemMain instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								if (Math.random() < 0.3) {
									if (entity instanceof LivingEntity _entitySetItemMain) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_5")))
												.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
										_setstack.m_41764_(1);
										_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entitySetItemMain instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
							}
						}
					}
				}
				// The shield roll runs whether or not any weapon was given. For a Skeleton, a
				// success overwrites the main hand, replacing any weapon set above.
				if (Math.random() < 0.25) {
					// Any Skeleton is also a LivingEntity, so the inner pattern check always
					// passes here.
					if (entity instanceof Skeleton) {
						if (entity instanceof LivingEntity _entitySetItemMain) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:sheild")))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
							_setstack.m_41764_(1);
							_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entitySetItemMain instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						// Non-skeletons receive the shield in the off hand, so a weapon in the
						// main hand is kept.
						if (entity instanceof LivingEntity _entitySetItemOff) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:sheild")))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
							_setstack.m_41764_(1);
							_entitySetItemOff.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entitySetItemOff instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
			} else {
				// The entity already held an item, so the chain starts at 0.3 and can replace that
				// item. The chance of reaching each tier is 0.3 for lvl_1, 0.135 for lvl_2,
				// 0.03375 for lvl_3, 0.00675 for lvl_4 and 0.002025 for lvl_5.
				if (Math.random() < 0.3) {
					if (entity instanceof LivingEntity _entitySetItemMain) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_1")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
						_setstack.m_41764_(1);
						_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entitySetItemMain instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (Math.random() < 0.45) {
						if (entity instanceof LivingEntity _entitySetItemMain) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_2")))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
							_setstack.m_41764_(1);
							_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entitySetItemMain instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (Math.random() < 0.25) {
							if (entity instanceof LivingEntity _entitySetItemMain) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_3")))
										.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
								_setstack.m_41764_(1);
								_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entitySetItemMain instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (Math.random() < 0.2) {
								if (entity instanceof LivingEntity _entitySetItemMain) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_4")))
											.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
									_setstack.m_41764_(1);
									_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entitySetItemMain instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								// A success here leaves a lvl_5 weapon as the final main-hand
								// item.
								if (Math.random() < 0.3) {
									if (entity instanceof LivingEntity _entitySetItemMain) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:weapon_lvl_5")))
												.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
										_setstack.m_41764_(1);
										_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entitySetItemMain instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
							}
						}
					}
				}
				// Same independent 25% shield roll as in the empty-hand branch, with the same
				// Skeleton main-hand rule.
				if (Math.random() < 0.25) {
					if (entity instanceof Skeleton) {
						if (entity instanceof LivingEntity _entitySetItemMain) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:sheild")))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
							_setstack.m_41764_(1);
							_entitySetItemMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entitySetItemMain instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						// Off-hand shield for every living non-skeleton, leaving the main hand
						// untouched.
						if (entity instanceof LivingEntity _entitySetItemOff) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:sheild")))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
							_setstack.m_41764_(1);
							_entitySetItemOff.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entitySetItemOff instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
				
			}
		}
	}
}
