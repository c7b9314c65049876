/*
 * Queues two mob effects, bleeding and stun, in a deferred register for the just_in_combat
 * namespace. BLEEDING.get() and STUN.get() return instances only after the mob effect registry
 * event has built them from these suppliers.
 */
package net.mcreator.justincombat.init;

import net.mcreator.justincombat.potion.BleedingMobEffect;
import net.mcreator.justincombat.potion.StunMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JustInCombatModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "just_in_combat");
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
}
