/*
 * Intercepts each attack between two living entities on the Forge event bus and may cancel it.
 * When both sides count as attacking and the attacker is off its block cooldown, whoever holds a
 * sword or axe parries, with sound, cooldowns and knockback. Failing that, a non-player target
 * holding a shield blocks, then waits a random time before it can block again. Both cooldowns are
 * stored in each entity's persistent data as end ticks of the level's game time, under two
 * separate keys.
 */
package net.mcreator.justincombat.procedures;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "just_in_combat", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AttackBlockingProcedure {

	/**
	 * Ticks after the timestamp during which isAttacking still holds; 10 ticks is half a second at
	 * 20 ticks per second.
	 */
	private static final int GRACE_TICKS = 10;
	/**
	 * Length of the attack-block cooldown in game-time ticks; 40 ticks is two seconds.
	 */
	private static final int BLOCK_COOLDOWN = 40;

	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {
		Entity attacker = event.getSource().m_7639_();
		Entity target = event.getEntity();
		// A null from the source call also fails instanceof, so such attacks return here
		// untouched.
		if (!(attacker instanceof LivingEntity attackerLiving) || !(target instanceof LivingEntity targetLiving))
			return;

		boolean attackerHasWeapon = isHoldingWeapon(attackerLiving);
		boolean targetHasWeapon = isHoldingWeapon(targetLiving);

		// Only the attacker's cooldown is checked here; if neither side holds a weapon, no branch
		// matches and control falls through to the shield check.
		if (isAttacking(attackerLiving) && isAttacking(targetLiving) && !isOnAttackBlockCooldown(attackerLiving)) {
			if (attackerHasWeapon && targetHasWeapon) {
				event.setCanceled(true);
				attackerLiving.f_19802_ = 3;
				targetLiving.f_19802_ = 3;
				playWeaponClashSound(targetLiving);
				startAttackBlockCooldown(attackerLiving);
				startAttackBlockCooldown(targetLiving);
				spawnSparkParticlesBetween(attackerLiving, targetLiving);
				// In all three branches knockback pushes the target away from the attacker, even
				// when the target is the one that parried.
				applyKnockback(targetLiving, attackerLiving);
				return;
			} else if (attackerHasWeapon && !targetHasWeapon) {
				event.setCanceled(true);
				attackerLiving.f_19802_ = 3;
				playBlockSound(attackerLiving);
				startAttackBlockCooldown(attackerLiving);
				applyKnockback(targetLiving, attackerLiving);
				return;
			} else if (!attackerHasWeapon && targetHasWeapon) {
				event.setCanceled(true);
				targetLiving.f_19802_ = 3;
				playBlockSound(targetLiving);
				startAttackBlockCooldown(targetLiving);
				applyKnockback(targetLiving, attackerLiving);
				return;
			}
		}

		// Players are excluded, and canBlockNow requires a server level, so this branch never
		// cancels on the client.
		if (!(targetLiving instanceof Player) && isHoldingShield(targetLiving) && canBlockNow(targetLiving)) {
			event.setCanceled(true);
			playBlockSound(targetLiving);
			startShieldCooldown(targetLiving);
		}
	}

	// Counts as attacking while swinging or within a short window after the timestamp
	private static boolean isAttacking(LivingEntity entity) {
		return entity.f_20911_ || (entity.m_21213_() + GRACE_TICKS > entity.f_19797_);
	}

	private static boolean isHoldingWeapon(LivingEntity entity) {
		ItemStack mainHand = entity.m_21205_();
		return mainHand.m_41720_() instanceof SwordItem || mainHand.m_41720_() instanceof AxeItem;
	}

	private static boolean isHoldingShield(LivingEntity entity) {
		// Both hands are checked, so a shield held in the main hand also counts.
		return entity.m_21206_().m_41720_() instanceof ShieldItem || entity.m_21205_().m_41720_() instanceof ShieldItem;
	}

	private static boolean canBlockNow(LivingEntity entity) {
		long cooldownEnd = entity.getPersistentData().m_128454_("shield_cooldown");
		return entity.m_9236_() instanceof ServerLevel && entity.m_9236_().m_46467_() >= cooldownEnd;
	}

	private static void startShieldCooldown(LivingEntity entity) {
		// nextInt(10) yields 0 to 9, so the cooldown is 3 to 12 seconds; for example 4 gives 20 *
		// 7 = 140 ticks.
		int cooldown = (20 * (3 + new Random().nextInt(10)));
		// Stores the end tick in the level's game time, which is saved with the world, as the
		// persistent data is; the entity's tick counter starts again at 0 when it is reloaded.
		entity.getPersistentData().m_128356_("shield_cooldown", entity.m_9236_().m_46467_() + cooldown);
	}

	private static void playBlockSound(LivingEntity entity) {
		entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1.0F, 1.0F);
	}

	private static void playWeaponClashSound(LivingEntity entity) {
		entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_11669_, SoundSource.PLAYERS, 1.0F, 1.2F);
	}

	private static boolean isOnAttackBlockCooldown(LivingEntity entity) {
		long cooldownEnd = entity.getPersistentData().m_128454_("attack_block_cooldown");
		// Strict less-than means the cooldown is over on the tick equal to the stored end,
		// matching the >= in canBlockNow.
		return entity.m_9236_().m_46467_() < cooldownEnd;
	}

	private static void startAttackBlockCooldown(LivingEntity entity) {
		entity.getPersistentData().m_128356_("attack_block_cooldown", entity.m_9236_().m_46467_() + BLOCK_COOLDOWN);
	}

	private static void spawnSparkParticlesBetween(LivingEntity first, LivingEntity second) {
		// Particles are spawned only from a server level; elsewhere this returns without effect.
		if (!(first.m_9236_() instanceof ServerLevel level)) return;

		Vec3 posA = first.m_20182_().m_82520_(0, first.m_20206_() * 0.5, 0);
		Vec3 posB = second.m_20182_().m_82520_(0, second.m_20206_() * 0.5, 0);
		// Averages the two mid-height points: bodies of height 2 standing at y 64 and 66 give
		// points at 65 and 67 and a center y of 66.
		Vec3 center = posA.m_82549_(posB).m_82490_(0.5);

		level.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_, center.f_82481_, 20, 0.2, 0.2, 0.2, 0.1);
	}

	private static void applyKnockback(LivingEntity target, LivingEntity attacker) {
		if (!(target instanceof Player)) {
			double knockbackStrength = 0.8;
			// The attacker-to-target difference is normalised so distance does not matter; 0.8
			// scales only the horizontal parts, while the vertical push stays at 0.1.
			Vec3 direction = target.m_20182_().m_82546_(attacker.m_20182_()).m_82541_();
			target.m_5997_(direction.f_82479_ * knockbackStrength, 0.1, direction.f_82481_ * knockbackStrength);
		}
	}
}
