/*
 * Helpers shared by the test classes: loading the mod, building a server level with the
 * RANDOM_MOB_EUIPMENT rule set as asked, making a damage source for a given attacker, and ticking
 * an entity a number of times.
 */
package net.mcreator.justincombat;

import net.mcreator.justincombat.init.JustInCombatModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Starts the stand-in game with the mod once a test class (each runs in a JVM of its own).
 */
public class Game {
	public static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	public static ServerLevel level(boolean randomMobEquipment) {
		ServerLevel level = new ServerLevel();
		// Sets the rule on this new level only; a fresh level for each call keeps each test's
		// recorded sounds, particles and entities apart.
		level.m_46469_().m_46170_(JustInCombatModGameRules.RANDOM_MOB_EUIPMENT).m_46246_(randomMobEquipment, null);
		return level;
	}

	public static DamageSource hit(Level level, Entity attacker) {
		// Builds a source of one fixed damage type from the level's registry; attacker may be
		// null, as several tests pass it.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_), attacker);
	}

	public static void tick(LivingEntity entity, int ticks) {
		// Ticks the entity itself ticks times, and 0 or less does nothing.
		for (int i = 0; i < ticks; i++)
			entity.m_8119_();
	}
}
