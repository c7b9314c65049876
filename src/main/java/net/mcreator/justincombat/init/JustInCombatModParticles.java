/*
 * On the client only, binds a sprite-set provider to the blood particle type during provider
 * registration. The get() call works here because the registries are filled before this event
 * fires.
 */
package net.mcreator.justincombat.init;

import net.mcreator.justincombat.client.particle.BloodParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JustInCombatModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(JustInCombatModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
