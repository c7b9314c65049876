/*
 * Loads the mod for a dedicated server only. It checks that a common registration, the health
 * bottle, still resolves, and that the particle provider map and the model layer definitions both
 * stay empty.
 */
package net.mcreator.justincombat;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.justincombat.init.JustInCombatModItems;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;

class ServerLoadingTest {
	@Test
	void serverRegistersNoClientParts() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		assertNotNull(JustInCombatModItems.HEALTH_BOTTLE.get());
		assertTrue(ParticleEngine.providers.isEmpty());
		assertTrue(EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS.isEmpty());
	}
}
