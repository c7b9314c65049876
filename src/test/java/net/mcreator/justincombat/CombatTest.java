/*
 * Drives the combat handlers through the game's own calls: entities are placed with at and then
 * struck through m_6469_ with Game.hit sources, and right clicks and critical hits are posted on
 * the Forge event bus. Assertions read the sounds and particles the ServerLevel records,
 * velocities, item cooldowns and the cooldown longs kept in persistent data. A false result from
 * m_6469_ marks a blocked hit, and true marks one that lands. Each test builds its own level, so
 * recorded sounds belong to that test.
 */
package net.mcreator.justincombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.justincombat.init.JustInCombatModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class CombatTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * Places the entity at (x, 64, 0) and, unless held is null, puts a fresh stack of that item in
	 * its main hand; it returns the same entity, so a test can build and place it in one
	 * expression.
	 */
	private static <T extends LivingEntity> T at(T entity, double x, Item held) {
		entity.m_6034_(x, 64, 0);
		if (held != null)
			entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
		return entity;
	}

	@Test
	void twoArmedAttackersClash() {
		ServerLevel level = Game.level(false);
		Player attacker = at(new Player(level), 2, JustInCombatModItems.IRON_KATANA.get());
		// Both sides hold weapons from the mod, with the attacker at x 2 and the target at x 0.
		Mob target = at(new Mob(EntityType.f_20501_, level), 0, JustInCombatModItems.STONE_SPEAR.get());
		assertFalse(target.m_6469_(Game.hit(level, attacker), 4));
		assertEquals(20, target.m_21223_());
		assertEquals(List.of(SoundEvents.f_11669_), level.sounds);
		ServerLevel.SentParticles sparks = level.particles.get(0);
		assertEquals(ParticleTypes.f_123797_, sparks.type());
		// The sparks sit halfway between the two, x = (2 + 0) / 2 = 1, and at y 64 + 3.75 / 4 =
		// 64.9375.
		assertEquals(1, sparks.x(), 1e-9);
		assertEquals(64 + (1.8 + 1.95) / 4, sparks.y(), 1e-6);
		assertEquals(40, attacker.getPersistentData().m_128454_("attack_block_cooldown"));
		assertEquals(40, target.getPersistentData().m_128454_("attack_block_cooldown"));
		// The target is pushed away from the attacker, which stands at larger x, so the push is
		// -0.8 on x with a lift of 0.1.
		assertEquals(-0.8, target.m_20184_().f_82479_, 1e-9);
		assertEquals(0.1, target.m_20184_().f_82480_, 1e-9);
		// While the attacker's cooldown runs, the next hit lands.
		assertTrue(target.m_6469_(Game.hit(level, attacker), 4));
	}

	@Test
	void oneArmedSideBlocksAndPlayersAreNeverPushed() {
		ServerLevel level = Game.level(false);
		// Roles swap here: a Mob attacks with the katana and an empty-handed Player is the target,
		// so only one side is armed.
		Mob attacker = at(new Mob(EntityType.f_20501_, level), 2, JustInCombatModItems.IRON_KATANA.get());
		Player target = at(new Player(level), 0, null);
		assertFalse(target.m_6469_(Game.hit(level, attacker), 4));
		// A one-armed block plays f_12346_, not the f_11669_ of a clash; the shield blocks in the
		// tests below play the same sound.
		assertEquals(List.of(SoundEvents.f_12346_), level.sounds);
		assertEquals(40, attacker.getPersistentData().m_128454_("attack_block_cooldown"));
		// Unlike the Mob target above, the Player's x velocity stays 0 after the block.
		assertEquals(0, target.m_20184_().f_82479_);
		// Neither side attacking: no block.
		Game.tick(attacker, 20);
		Game.tick(target, 20);
		assertTrue(target.m_6469_(Game.hit(level, attacker), 4));
	}

	@Test
	void mobsHoldingAShieldBlockOnServerLevelsThenWait() {
		ServerLevel level = Game.level(false);
		Mob target = at(new Mob(EntityType.f_20501_, level), 0, Items.f_42740_);
		// A large tick count, set back to 0 below, shows that the wait is not read from the mob's
		// own count.
		target.f_19797_ = 100000;
		// The attacker is an empty-handed Player, so no weapon clash takes part and the shield
		// alone blocks.
		DamageSource hit = Game.hit(level, at(new Player(level), 2, null));
		assertFalse(target.m_6469_(hit, 4));
		assertEquals(List.of(SoundEvents.f_12346_), level.sounds);
		long cooldown = target.getPersistentData().m_128454_("shield_cooldown");
		// The wait is a whole multiple of 20 from 60 to 240, such as 60, 80 or 240, and the very
		// next hit lands.
		assertTrue(cooldown >= 60 && cooldown <= 240 && cooldown % 20 == 0, "cooldown " + cooldown);
		assertTrue(target.m_6469_(hit, 4));
		// Reloaded, the mob counts its ticks from 0 again; the wait still ends with the level's time.
		target.f_19797_ = 0;
		// 240 level ticks cover the longest wait of 240, so the hit is blocked again even with the
		// mob's count at 0.
		for (int tick = 0; tick < 240; tick++)
			level.m_8793_(() -> true);
		assertFalse(target.m_6469_(hit, 4));
		// A Player holding the shield and a Mob on a ClientLevel are both hit through, because the
		// block is kept for mobs on server levels.
		Player player = at(new Player(level), 0, Items.f_42740_);
		assertTrue(player.m_6469_(hit, 4));
		Level client = new ClientLevel();
		assertTrue(at(new Mob(EntityType.f_20501_, client), 0, Items.f_42740_).m_6469_(Game.hit(client, at(new Player(client), 2, null)), 4));
	}

	@Test
	void damagedMobsArmTheirShieldGoal() {
		ServerLevel level = Game.level(false);
		Mob zombie = at(new Mob(EntityType.f_20501_, level), 0, null);
		Player player = at(new Player(level), 2, null);
		level.m_7967_(zombie);
		level.m_7967_(player);
		// Adding the mob to the level gives it exactly one goal that wraps a ShieldBlockingGoal.
		assertEquals(1, zombie.f_21345_.m_148105_().stream().filter(goal -> goal.m_26015_() instanceof ShieldBlockingGoal).count());
		// Without a shield, the goal is never armed.
		for (int hit = 0; hit < 50; hit++)
			assertTrue(zombie.m_6469_(Game.hit(level, player), 0));
		zombie.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
		// The first hit is the shield block of AttackBlockingProcedure, which then waits.
		assertFalse(zombie.m_6469_(Game.hit(level, player), 0));
		// Expected blocks are about 2000 * 0.4 / 1.4 = 571, which the bounds of 450 to 700 allow
		// for.
		int blocked = 0;
		for (int hit = 0; hit < 2000; hit++) {
			if (!zombie.m_6469_(Game.hit(level, player), 0)) {
				if (blocked++ == 0) {
					// At the first block in the loop, the sound list holds the first shield
					// block's sound and this one, and the mob is pushed -0.5 on x, away from the
					// player at x 2.
					assertEquals(List.of(SoundEvents.f_12346_, SoundEvents.f_12346_), level.sounds);
					assertEquals(-0.5, zombie.m_20184_().f_82479_, 1e-9);
				}
			}
		}
		// Armed after 40% of the hits that land, and each armed goal cancels one hit: 2000 * 0.4 / 1.4.
		assertTrue(blocked > 450 && blocked < 700, "blocked " + blocked);
		// Armed while holding a shield, the mob raises it for 40 ticks.
		while (!zombie.m_6117_()) {
			// Hits without an attacker are dealt and the mob is ticked until m_6117_ turns true,
			// so the loop ends on the tick that raised the shield.
			zombie.m_6469_(Game.hit(level, null), 0);
			zombie.m_8119_();
		}
		assertEquals(InteractionHand.OFF_HAND, zombie.m_7655_());
		// That tick plus 39 more keep the shield up, 40 in all, and the 41st lowers it.
		Game.tick(zombie, 39);
		assertTrue(zombie.m_6117_());
		zombie.m_8119_();
		assertFalse(zombie.m_6117_());
	}

	@Test
	void fencingAndKatanaDashOnRightClick() {
		ServerLevel level = Game.level(false);
		Player player = at(new Player(level), 0, JustInCombatModItems.WOODEN_FENCING.get());
		// Wooden fencing on the ground without sprinting multiplies horizontal movement by 10 and
		// puts the item on cooldown.
		assertEquals(10, dash(player, true, false), 1e-9);
		assertTrue(player.m_36335_().m_41519_(JustInCombatModItems.WOODEN_FENCING.get()));
		// The cooldown lasts 50 ticks: it is still on after 49 and gone after the 50th.
		Game.tick(player, 49);
		assertTrue(player.m_36335_().m_41519_(JustInCombatModItems.WOODEN_FENCING.get()));
		player.m_8119_();
		assertFalse(player.m_36335_().m_41519_(JustInCombatModItems.WOODEN_FENCING.get()));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.IRON_KATANA.get()));
		// The katana's factor depends on state: 3 when airborne and sprinting, 5 when airborne and
		// walking, and 10 on the ground while sprinting, with three dashes in a row.
		assertEquals(3, dash(player, false, true), 1e-9);
		assertEquals(5, dash(player, false, false), 1e-9);
		assertEquals(10, dash(player, true, true), 1e-9);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.IRON_SPEAR.get()));
		// A spear leaves movement as it was, factor 1, and gets no cooldown.
		assertEquals(1, dash(player, true, false), 1e-9);
		assertFalse(player.m_36335_().m_41519_(JustInCombatModItems.IRON_SPEAR.get()));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.WOODEN_FENCING.get()));
		player.m_20256_(new Vec3(0.1, 0.2, 0.1));
		// An off-hand right click with the fencing changes nothing, so x stays 0.1.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND));
		assertEquals(0.1, player.m_20184_().f_82479_, 1e-9);
	}

	/**
	 * The factor that a main-hand right click multiplies the horizontal movement by.
	 */
	private static double dash(Player player, boolean onGround, boolean sprinting) {
		player.m_6853_(onGround);
		player.m_6858_(sprinting);
		// The starting movement is (0.1, 0.2, -0.1); a dash must leave y at 0.2 and keep z the
		// negative of x, so both horizontal parts scale by one factor, and an x of 1.0 returns 10.
		player.m_20256_(new Vec3(0.1, 0.2, -0.1));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		assertEquals(0.2, player.m_20184_().f_82480_, 1e-9);
		assertEquals(-player.m_20184_().f_82479_, player.m_20184_().f_82481_, 1e-9);
		return player.m_20184_().f_82479_ / 0.1;
	}

	@Test
	void katanaCriticalHitClearsItsCooldown() {
		Player player = at(new Player(Game.level(false)), 0, JustInCombatModItems.STEEL_KATANA.get());
		// A 50-tick cooldown is put on the katana; a non-critical event leaves it in place and a
		// critical one clears it.
		player.m_36335_().m_41524_(JustInCombatModItems.STEEL_KATANA.get(), 50);
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, false));
		assertTrue(player.m_36335_().m_41519_(JustInCombatModItems.STEEL_KATANA.get()));
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, true));
		assertFalse(player.m_36335_().m_41519_(JustInCombatModItems.STEEL_KATANA.get()));
		// A fencing weapon's cooldown survives a critical hit, unlike the katana's.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.STEEL_FENCING.get()));
		player.m_36335_().m_41524_(JustInCombatModItems.STEEL_FENCING.get(), 50);
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, true));
		assertTrue(player.m_36335_().m_41519_(JustInCombatModItems.STEEL_FENCING.get()));
	}
}
