/*
 * Declares one boolean game rule key, randomMobEuipment, in the mobs category and built from the
 * value true, kept as a shared static constant.
 */
package net.mcreator.justincombat.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JustInCombatModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> RANDOM_MOB_EUIPMENT = GameRules.m_46189_("randomMobEuipment", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
}
