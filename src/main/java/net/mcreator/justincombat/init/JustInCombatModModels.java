/*
 * Runs only on the client. When the mod bus asks for layer definitions, it registers the throwitem
 * model's body layer under that model's layer location, and createBodyLayer is passed as a
 * reference to be invoked later.
 */
package net.mcreator.justincombat.init;

import net.mcreator.justincombat.client.model.Modelthrowitem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JustInCombatModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelthrowitem.LAYER_LOCATION, Modelthrowitem::createBodyLayer);
	}
}
