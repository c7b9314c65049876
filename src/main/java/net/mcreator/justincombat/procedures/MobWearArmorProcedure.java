/*
 * Gives spawning mobs a random tiered armor set when they first join a server-side level. The
 * Forge join event feeds the private execute. That method checks a game rule, the
 * forge:equipable_entity type tag and a "setarmor" marker in the entity's persistent data. It then
 * stores the marker so later joins skip the roll. A 40% gate opens a ladder of nested random rolls
 * over five tiers, and each tier tries the helmet first, then leggings, boots and chestplate in a
 * chain where each piece needs the one before it. Higher tiers sit inside lower ones and overwrite
 * the same slots, so the last tier reached for a slot decides its item.
 */
package net.mcreator.justincombat.procedures;

import javax.annotation.Nullable;

import net.mcreator.justincombat.init.JustInCombatModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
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
public class MobWearArmorProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Every entity that joins a level lands here, both when it spawns and when it is loaded
		// again, which is why the marker check below matters.
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Runs the same checks and roll as the event path, passing a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity or a client-side level does nothing. Entities that pass the tag check but are
	 * not a LivingEntity still get the marker and receive no armor.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// All three must pass: the game rule is on, the entity's type is in the
		// forge:equipable_entity tag, and no "checked" marker is stored yet. Any stored value
		// other than "checked" lets the roll go ahead.
		if (!world.m_6106_().m_5470_().m_46207_(JustInCombatModGameRules.RANDOM_MOB_EUIPMENT)
				|| !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:equipable_entity")))
				|| entity.getPersistentData().m_128461_("setarmor").equals("checked"))
			return;
		// mark the entity so its armor is only rolled once
		entity.getPersistentData().m_128359_("setarmor", "checked");
		// The marker is written before this 40% gate, so an entity that loses the gate is never
		// rolled again either.
		if (Math.random() < 0.4) {
			// Players get armor by writing the inventory's armor list by index. The indices line
			// up with the slots used for other living entities: 3 for HEAD, 1 for LEGS, 0 for FEET
			// and 2 for CHEST.
			if (entity instanceof Player _player) {
				// The item is a random element of the forge:helmet_lvl_1 item tag. When the tag
				// has no elements, the Optional is empty and the fallback from Items is used
				// instead, in this and every other pick below.
				_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_1"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				// Each player branch follows its list write with this inventory call, so keep the
				// pair together when adding or changing a tier.
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				// Non-player living entities get the piece through their equipment slot. The
				// tier-1 helmet is set on every entity that passes the 40% gate.
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_1"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
			}
			// Tier-1 chain: leggings at 50%, boots at 50% only if leggings were rolled, and
			// chestplate at 50% only if boots were. A tier-1 chestplate therefore lands on 0.4 ×
			// 0.5 × 0.5 × 0.5 = 0.05 of spawns that pass the checks.
			if (Math.random() < 0.5) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_1"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_1"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
				}
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_1"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_)));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_1"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_)));
					}
					// Chestplate is the last and rarest piece of each chain. Every tier repeats
					// the same order: helmet, leggings, boots, chestplate.
					if (Math.random() < 0.5) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_1"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_1"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
						}
					}
				}
			}
			// Tier 2 is rolled whether or not the tier-1 chain got past the helmet, and it
			// overwrites the helmet. So 0.4 × 0.6 = 0.24 of passing spawns end with a tier-2
			// helmet. A lower-tier piece stays only where a higher chain stopped short, for
			// example tier-1 leggings when the tier-2 leggings roll fails.
			if (Math.random() < 0.6) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_2"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_2"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
				}
				// The tier-2 chain uses 45% per step. Leggings land on 0.24 × 0.45 ≈ 0.108 of
				// passing spawns, boots on ≈ 0.049 and the chestplate on ≈ 0.022.
				if (Math.random() < 0.45) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_2"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_)));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_2"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_)));
					}
					if (Math.random() < 0.45) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_2"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_2"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
						}
						if (Math.random() < 0.45) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_2"))).getRandomElement(RandomSource.m_216327_())
										.orElseGet(() -> Items.f_41852_)));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_2"))).getRandomElement(RandomSource.m_216327_())
										.orElseGet(() -> Items.f_41852_)));
							}
						}
					}
				}
				// Tier 3 nests inside the tier-2 branch and runs after the tier-2 chain. Its
				// helmet needs the tier-2 helmet plus a 50% roll: 0.24 × 0.5 = 0.12.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_3"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_)));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_3"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_)));
					}
					// Tiers 3 to 5 all use 40% for each chain step after the helmet.
					if (Math.random() < 0.4) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_3"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_3"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
						}
						if (Math.random() < 0.4) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_3"))).getRandomElement(RandomSource.m_216327_())
										.orElseGet(() -> Items.f_41852_)));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_3"))).getRandomElement(RandomSource.m_216327_())
										.orElseGet(() -> Items.f_41852_)));
							}
							if (Math.random() < 0.4) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS
											.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_3")))
											.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity) {
									_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS
											.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_3")))
											.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
								}
							}
						}
					}
					// The tier-4 helmet lands on 0.12 × 0.5 = 0.06 of passing spawns and replaces
					// the tier-3 helmet.
					if (Math.random() < 0.5) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_4"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS
									.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_4"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
						}
						if (Math.random() < 0.4) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_4")))
										.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_4")))
										.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
							}
							if (Math.random() < 0.4) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS
											.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_4"))).getRandomElement(RandomSource.m_216327_())
											.orElseGet(() -> Items.f_41852_)));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity) {
									_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS
											.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_4"))).getRandomElement(RandomSource.m_216327_())
											.orElseGet(() -> Items.f_41852_)));
								}
								if (Math.random() < 0.4) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS
												.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_4")))
												.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS
												.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_4")))
												.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
									}
								}
							}
						}
						// The tier-5 gate drops to 40%, so its helmet lands on 0.06 × 0.4 = 0.024
						// of passing spawns, about one in forty-two.
						if (Math.random() < 0.4) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_5"))).getRandomElement(RandomSource.m_216327_())
										.orElseGet(() -> Items.f_41852_)));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS
										.tags().getTag(ItemTags.create(new ResourceLocation("forge:helmet_lvl_5"))).getRandomElement(RandomSource.m_216327_())
										.orElseGet(() -> Items.f_41852_)));
							}
							if (Math.random() < 0.4) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS
											.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_5"))).getRandomElement(RandomSource.m_216327_())
											.orElseGet(() -> Items.f_41852_)));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity) {
									_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS
											.tags().getTag(ItemTags.create(new ResourceLocation("forge:leggings_lvl_5"))).getRandomElement(RandomSource.m_216327_())
											.orElseGet(() -> Items.f_41852_)));
								}
								if (Math.random() < 0.4) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS
												.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_5"))).getRandomElement(RandomSource.m_216327_())
												.orElseGet(() -> Items.f_41852_)));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS
												.tags().getTag(ItemTags.create(new ResourceLocation("forge:boots_lvl_5"))).getRandomElement(RandomSource.m_216327_())
												.orElseGet(() -> Items.f_41852_)));
									}
									// This is the deepest roll: a tier-5 chestplate needs every
									// gate above it, 0.024 × 0.4 × 0.4 × 0.4 ≈ 0.0015 of passing
									// spawns.
									if (Math.random() < 0.4) {
										if (entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS
													.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_5")))
													.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
											_player.m_150109_().m_6596_();
										} else if (entity instanceof LivingEntity _entity) {
											_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS
													.tags().getTag(ItemTags.create(new ResourceLocation("forge:chestplate_lvl_5")))
													.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
