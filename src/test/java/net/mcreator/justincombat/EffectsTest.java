/*
 * Checks the mod's effects through real hits, ticks and item use: bleeding rolled on hits
 * according to the held weapon, the blood and health loss that bleeding ticks bring, stun holding
 * an entity still, and the health bottle's heal and cooldown. Random outcomes are counted over
 * thousands of trials and checked against wide bounds around the expected count.
 */
package net.mcreator.justincombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.justincombat.init.JustInCombatModItems;
import net.mcreator.justincombat.init.JustInCombatModMobEffects;
import net.mcreator.justincombat.init.JustInCombatModParticleTypes;
import net.mcreator.justincombat.procedures.HealthBottleRightclickedProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;

class EffectsTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * Counts of the bleeding amplifiers (none, 1, 2) over 2000 hits by a player holding the stack.
	 */
	private static int[] bleedingOver2000Hits(ItemStack held, boolean withAttacker) {
		ServerLevel level = Game.level(false);
		Player attacker = new Player(level);
		attacker.m_21008_(InteractionHand.MAIN_HAND, held);
		attacker.f_19797_ = 20;
		int[] counts = new int[3];
		for (int hit = 0; hit < 2000; hit++) {
			// A fresh target for each hit keeps one hit's bleeding from shaping the next count.
			Mob target = new Mob(EntityType.f_20501_, level);
			target.f_19797_ = 20;
			assertTrue(target.m_6469_(Game.hit(level, withAttacker ? attacker : null), 0));
			MobEffectInstance bleeding = target.m_21124_(JustInCombatModMobEffects.BLEEDING.get());
			if (bleeding != null)
				assertEquals(100, bleeding.m_19557_());
			// The amplifier indexes the array directly, so slots 1 and 2 count those amplifiers
			// and slot 0 takes hits with no effect.
			counts[bleeding == null ? 0 : bleeding.m_19564_()]++;
		}
		return counts;
	}

	@Test
	void swordAndAxeHitsGiveBleeding() {
		// Swords: 15% amplifier 1, then 85% of 5% amplifier 2.
		int[] sword = bleedingOver2000Hits(new ItemStack(JustInCombatModItems.IRON_KATANA.get()), true);
		// Expected counts are 0.15 * 2000 = 300 at amplifier 1 and 0.85 * 0.05 * 2000 = 85 at
		// amplifier 2.
		assertTrue(sword[1] > 220 && sword[1] < 380 && sword[2] > 45 && sword[2] < 130, sword[1] + " " + sword[2]);
		// Axes: 10%, then 90% of 5%.
		int[] axe = bleedingOver2000Hits(new ItemStack(new AxeItem(null, 6, -3.1f, new Item.Properties())), true);
		// Expected counts for axes are 0.10 * 2000 = 200 and 0.90 * 0.05 * 2000 = 90.
		assertTrue(axe[1] > 130 && axe[1] < 270 && axe[2] > 50 && axe[2] < 135, axe[1] + " " + axe[2]);
		// Tridents start as swords do and pickaxes as axes, without Sharpness too.
		int[] trident = bleedingOver2000Hits(new ItemStack(new TridentItem(new Item.Properties())), true);
		int[] pickaxe = bleedingOver2000Hits(new ItemStack(new PickaxeItem(new Item.Properties())), true);
		// Only amplifier 1 is bounded for these two: 220 to 380 around 300 for the trident, and
		// 130 to 270 around 200 for the pickaxe.
		assertTrue(trident[1] > 220 && trident[1] < 380 && pickaxe[1] > 130 && pickaxe[1] < 270, trident[1] + " " + pickaxe[1]);
		ItemStack sharp = new ItemStack(JustInCombatModItems.IRON_KATANA.get());
		sharp.m_41663_(Enchantments.f_44977_, 9);
		// Sharpness 9 makes every one of the 2000 hits amplifier 1, while an empty hand or a hit
		// with no attacker gives none.
		assertEquals(2000, bleedingOver2000Hits(sharp, true)[1]);
		assertEquals(2000, bleedingOver2000Hits(ItemStack.f_41583_, true)[0]);
		assertEquals(2000, bleedingOver2000Hits(sharp, false)[0]);
	}

	@Test
	void bleedingShedsBloodAndTakesHealthUntilItRunsOut() {
		ServerLevel level = Game.level(false);
		float lost = 0;
		for (int i = 0; i < 50; i++) {
			Mob zombie = new Mob(EntityType.f_20501_, level);
			zombie.m_6034_(i, 64, 0);
			// Each zombie gets its own x and a 100-tick bleeding at amplifier 2, then ticks
			// exactly 100 times, by which point the effect has run out.
			zombie.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.BLEEDING.get(), 100, 2));
			Game.tick(zombie, 100);
			assertFalse(zombie.m_21023_(JustInCombatModMobEffects.BLEEDING.get()));
			assertEquals(0, (20 - zombie.m_21223_()) % 2);
			// Summed over 50 zombies, 5000 ticks at 4% give about 200 losses of 2 health each,
			// checked as lost / 2 between 140 and 260.
			lost += 20 - zombie.m_21223_();
		}
		// 5000 ticks at amplifier 2: 4% take 2 health, 30% send a particle 1.4 above the entity.
		assertTrue(lost / 2 > 140 && lost / 2 < 260, "hits " + lost / 2);
		// At 30% of 5000 ticks, about 1500 blood particles are expected, each at y 64 + 1.4 =
		// 65.4.
		assertTrue(level.particles.size() > 1350 && level.particles.size() < 1650, "particles " + level.particles.size());
		for (ServerLevel.SentParticles blood : level.particles) {
			assertEquals(JustInCombatModParticleTypes.BLOOD.get(), blood.type());
			assertEquals(65.4, blood.y(), 1e-9);
		}
	}

	@Test
	void stunHoldsStillAndCountsItsTicks() {
		Mob zombie = new Mob(EntityType.f_20501_, Game.level(false));
		zombie.m_7292_(new MobEffectInstance(JustInCombatModMobEffects.STUN.get(), 20, 0));
		// Velocity is set to (1, 0, 1) before every tick, yet x stays 0 and stun_loop_time climbs
		// by one per tick, reaching 19 after the nineteenth.
		for (int tick = 1; tick < 20; tick++) {
			zombie.m_20256_(new Vec3(1, 0, 1));
			zombie.m_8119_();
			assertEquals(0, zombie.m_20185_());
			assertEquals(tick, zombie.getPersistentData().m_128454_("stun_loop_time"));
		}
		// The twentieth tick ends the 20-tick effect, and stun_loop_time reads 0 because its key
		// is removed and a missing long reads as 0.
		zombie.m_8119_();
		assertFalse(zombie.m_21023_(JustInCombatModMobEffects.STUN.get()));
		assertEquals(0, zombie.getPersistentData().m_128454_("stun_loop_time"));
		// Once free again, the same velocity moves it to x 1 in one tick.
		zombie.m_20256_(new Vec3(1, 0, 1));
		zombie.m_8119_();
		assertEquals(1, zombie.m_20185_());
	}

	@Test
	void healthBottleHealsAndWaits() {
		ServerLevel level = Game.level(false);
		Player player = new Player(level);
		player.m_21153_(10);
		Item bottle = JustInCombatModItems.HEALTH_BOTTLE.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(bottle, 3));
		// Using one bottle from a stack of 3 leaves 2 in the hand, and the heal from 10 to 18
		// shows after the next tick.
		bottle.m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(2, player.m_21205_().m_41613_());
		player.m_8119_();
		assertEquals(18, player.m_21223_());
		// That tick plus 78 makes 79 with the bottle still cooling, and the 80th clears it.
		Game.tick(player, 78);
		assertTrue(player.m_36335_().m_41519_(bottle));
		player.m_8119_();
		assertFalse(player.m_36335_().m_41519_(bottle));
		Mob zombie = new Mob(EntityType.f_20501_, level);
		zombie.m_21153_(10);
		ItemStack held = new ItemStack(bottle);
		// Called directly for a Mob, the procedure still uses up the one-item stack and heals by 8
		// after a tick.
		HealthBottleRightclickedProcedure.execute(zombie, held);
		assertTrue(held.m_41619_());
		zombie.m_8119_();
		assertEquals(18, zombie.m_21223_());
	}
}
