/*
 * Mod entry point. The constructor takes the mod event bus from the loading context and attaches
 * four registry holders to it: items, creative tabs, mob effects and particle types.
 */
package net.mcreator.justincombat;

import net.mcreator.justincombat.init.JustInCombatModItems;
import net.mcreator.justincombat.init.JustInCombatModMobEffects;
import net.mcreator.justincombat.init.JustInCombatModParticleTypes;
import net.mcreator.justincombat.init.JustInCombatModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * This id is also the namespace that CombatExample filters on and the one Modelthrowitem uses.
 */
@Mod("just_in_combat")
public class JustInCombatMod {
	public JustInCombatMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JustInCombatModItems.REGISTRY.register(bus);
		JustInCombatModTabs.REGISTRY.register(bus);
		JustInCombatModMobEffects.REGISTRY.register(bus);
		JustInCombatModParticleTypes.REGISTRY.register(bus);
	}
}
