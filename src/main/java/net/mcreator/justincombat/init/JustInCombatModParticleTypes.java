/*
 * Registers one particle type, blood, under just_in_combat. The client-side provider is attached
 * once this type exists.
 */
package net.mcreator.justincombat.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JustInCombatModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "just_in_combat");
	/**
	 * false leaves the particle under the normal client particle limiter instead of forcing it to
	 * always spawn.
	 */
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
}
