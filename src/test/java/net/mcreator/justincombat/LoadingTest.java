/*
 * Checks the state the mod leaves after one load: registry objects resolve, the creative tab lists
 * its 36 weapons in order, and each weapon's stats follow its material and kind. It also checks
 * that the game rule is on by default, that the health bottle trades are in place, and that the
 * client blood particle provider and model layer are registered. Game.load() runs once in a
 * BeforeAll method. Every test then reads the shared static state it leaves, such as Forge
 * registries, ModLoader's trade lists and ParticleEngine's provider map, and none of the tests
 * loads again.
 */
package net.mcreator.justincombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.justincombat.client.model.Modelthrowitem;
import net.mcreator.justincombat.client.particle.BloodParticle;
import net.mcreator.justincombat.init.JustInCombatModGameRules;
import net.mcreator.justincombat.init.JustInCombatModItems;
import net.mcreator.justincombat.init.JustInCombatModMobEffects;
import net.mcreator.justincombat.init.JustInCombatModParticleTypes;
import net.mcreator.justincombat.init.JustInCombatModTabs;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once before all tests in this class, and each test then reads the state this call
		// leaves.
		Game.load();
	}

	@Test
	void everyRegistryObjectResolvesAfterLoading() throws Exception {
		int resolved = 0;
		// Walks the public fields of the four registering classes; field.get(null) reads them as
		// static fields, and a field that holds no RegistryObject is skipped.
		for (Class<?> register : List.of(JustInCombatModItems.class, JustInCombatModMobEffects.class, JustInCombatModParticleTypes.class, JustInCombatModTabs.class))
			for (Field field : register.getFields())
				if (field.get(null) instanceof RegistryObject<?> object) {
					// get() must give a non-null value once loading is done; the id is the failure
					// message, naming the object that did not resolve.
					assertNotNull(object.get(), object.getId().toString());
					resolved++;
				}
		// Expects 50 resolved objects over the four classes, so adding or removing one in any of
		// them changes the total and fails here.
		assertEquals(46 + 2 + 1 + 1, resolved);
	}

	@Test
	void creativeTabListsSpearsThenRapiersThenKatanas() {
		CreativeModeTab tab = JustInCombatModTabs.JUST_IN_COMBAT.get();
		// The expected text is a raw translation key because the Component stub's getString
		// returns the key it was built with.
		assertEquals("item_group.just_in_combat.just_in_combat", tab.m_40786_().getString());
		assertEquals(JustInCombatModItems.GOLDEN_FENCING.get(), tab.m_40787_().m_41720_());
		// Maps each listed stack to its item's registry path, dropping the namespace, so the
		// checks below work on names such as wooden_spear.
		List<String> paths = tab.m_261235_().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path()).toList();
		assertEquals(36, paths.size());
		// Equal counts mean no item is listed twice.
		assertEquals(36, paths.stream().distinct().count());
		String[] kinds = { "spear", "rapier", "katana" };
		// Splits the 36 paths into three runs of 12; for group 1, indexes 12 to 23 must each end
		// in rapier, index 12 must start with wooden_ and index 23 with celestial_fate_.
		for (int group = 0; group < 3; group++) {
			for (String path : paths.subList(group * 12, group * 12 + 12))
				assertTrue(path.endsWith(kinds[group]), path);
			assertTrue(paths.get(group * 12).startsWith("wooden_"));
			assertTrue(paths.get(group * 12 + 11).startsWith("celestial_fate_"));
		}
	}

	@Test
	void weaponsHaveTheirMaterialsTierAndTheirKindsSpeed() {
		// material: uses, damage bonus; the copper spear and the water spirit katana have tiers of their own
		Map<String, float[]> tiers = Map.ofEntries(Map.entry("wooden", new float[] { 59, 0 }), Map.entry("stone", new float[] { 131, 1 }), Map.entry("iron", new float[] { 250, 2 }),
				Map.entry("golden", new float[] { 32, 0 }), Map.entry("diamond", new float[] { 1561, 3 }), Map.entry("netherite", new float[] { 2031, 4 }),
				Map.entry("rosegold", new float[] { 300, 1.5f }), Map.entry("steel", new float[] { 1032, 2.2f }), Map.entry("copper", new float[] { 250, 0.5f }),
				Map.entry("vital_vein", new float[] { 2100, 3.5f }), Map.entry("celestial_fate", new float[] { 2100, 3.5f }), Map.entry("water_spirit", new float[] { 2031, 1.5f }),
				Map.entry("waterspirit", new float[] { 2031, 1.5f }), Map.entry("copper_spear", new float[] { 200, -0.5f }), Map.entry("water_spirit_katana", new float[] { 2031, 4.5f }));
		// Speeds are keyed by the last path segment, and fencing shares the rapier speed.
		Map<String, Float> speeds = Map.of("spear", -3.2f, "rapier", -1.6f, "fencing", -1.6f, "katana", -2f);
		int weapons = 0;
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			// Only this mod's items are checked, and health_bottle is skipped, so every other item
			// here must be a SwordItem.
			if (!id.namespace().equals("just_in_combat") || id.path().equals("health_bottle"))
				continue;
			// Kind is the text after the last underscore and material the text before it:
			// water_spirit_katana gives katana and water_spirit, and golden_fencing gives fencing
			// and golden.
			String kind = id.path().substring(id.path().lastIndexOf('_') + 1);
			String material = id.path().substring(0, id.path().lastIndexOf('_'));
			// An entry for the full path wins over the material's entry, so copper_spear takes
			// {200, -0.5} and not copper's {250, 0.5}; if neither is in the map, tier is null and
			// the checks below fail with a NullPointerException.
			float[] tier = tiers.getOrDefault(id.path(), tiers.get(material));
			SwordItem weapon = assertInstanceOf(SwordItem.class, ForgeRegistries.ITEMS.getValue(id));
			// The expected value is 3 plus the tier's bonus, within 1e-6: an iron weapon needs 5
			// and copper_spear needs 2.5.
			assertEquals(3 + tier[1], weapon.m_43299_(), 1e-6, id.toString());
			// Uses are kept as floats in the map and cast back, which stays exact for whole
			// numbers such as 1561.
			assertEquals((int) tier[0], weapon.m_41462_(), id.toString());
			assertEquals(speeds.get(kind), weapon.getAttackSpeed(), 1e-6, id.toString());
			// Expects m_41475_ to be true exactly for materials starting with netherite or water,
			// which covers water_spirit and waterspirit.
			assertEquals(material.startsWith("netherite") || material.startsWith("water"), weapon.m_41475_(), id.toString());
			weapons++;
		}
		// Counts every item in the mod's namespace except health_bottle.
		assertEquals(45, weapons);
	}

	@Test
	void randomMobEquipmentRuleIsOnByDefault() {
		// The rule's name must match this exact spelling.
		assertEquals("randomMobEuipment", JustInCombatModGameRules.RANDOM_MOB_EUIPMENT.m_46328_());
		// A fresh ServerLevel's game rules must report the rule as on without any change.
		assertTrue(new ServerLevel().m_46469_().m_46207_(JustInCombatModGameRules.RANDOM_MOB_EUIPMENT));
	}

	@Test
	void wanderingTraderAndLevelOneClericSellHealthBottles() {
		// The wandering trader gets exactly one listing, allowing 10 trades.
		assertEquals(1, ModLoader.WANDERER_TRADES.size());
		assertBottleTrade(ModLoader.WANDERER_TRADES.get(0), 10);
		// Visits every profession and level in ModLoader.TRADES; only profession f_35589_ at level
		// 1 may hold a listing, one with 80 uses, and every other list must be empty, with the
		// profession and level named on failure.
		ModLoader.TRADES.forEach((profession, levels) -> levels.forEach((level, trades) -> {
			if (profession == VillagerProfession.f_35589_ && level == 1) {
				assertEquals(1, trades.size());
				assertBottleTrade(trades.get(0), 80);
			} else {
				assertTrue(trades.isEmpty(), profession + " level " + level);
			}
		}));
	}

	/**
	 * Both trades must match in everything but max uses: a price of one f_42616_, 8 health bottles
	 * for sale, 4 xp and a price multiplier of 0.1.
	 */
	private static void assertBottleTrade(Object listing, int uses) {
		BasicItemListing trade = assertInstanceOf(BasicItemListing.class, listing);
		assertEquals(Items.f_42616_, trade.price.m_41720_());
		assertEquals(1, trade.price.m_41613_());
		assertEquals(JustInCombatModItems.HEALTH_BOTTLE.get(), trade.forSale.m_41720_());
		assertEquals(8, trade.forSale.m_41613_());
		assertEquals(uses, trade.maxTrades);
		assertEquals(4, trade.xp);
		assertEquals(0.1f, trade.priceMult);
	}

	@SuppressWarnings("unchecked")
	@Test
	void clientRegistersTheBloodParticleAndTheModelLayer() {
		// The map holds wildcard providers, so the unchecked cast is needed to call it with a
		// SimpleParticleType; a missing provider leaves null and the next line fails with a
		// NullPointerException.
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) ParticleEngine.providers.get(JustInCombatModParticleTypes.BLOOD.get());
		// Builds a particle at (0, 64, 0) with zero speed and requires a BloodParticle back.
		assertInstanceOf(BloodParticle.class, provider.m_6966_(JustInCombatModParticleTypes.BLOOD.get(), new ClientLevel(), 0, 64, 0, 0, 0, 0));
		// A missing entry fails with a NullPointerException, and a present supplier is called and
		// must return non-null.
		assertNotNull(EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS.get(Modelthrowitem.LAYER_LOCATION).get());
	}
}
