/*
 * Adds one trade, eight health bottles for one of a vanilla item, to the wandering trader's shared
 * pool and to one villager profession's novice tier.
 */
package net.mcreator.justincombat.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class JustInCombatModTrades {

	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		event.getGenericTrades()
				.add(new BasicItemListing(new ItemStack(Items.f_42616_), new ItemStack(JustInCombatModItems.HEALTH_BOTTLE.get(), 8), 10, 4, 0.1f));
	}

	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35589_) {
			// Key 1 is the first trade tier. Both listings give 4 experience and use a 0.1 price
			// multiplier, but the villager offer allows 80 uses against the wanderer's 10.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42616_), new ItemStack(JustInCombatModItems.HEALTH_BOTTLE.get(), 8), 80, 4, 0.1f));
		}
	}
}
