/*
 * Runs the mod inside one process. It loads mods for the client side, then prints what the mod put
 * into registries, its creative tab, its effects, a game rule and its trades. It then stages a
 * fight on one level: a zombie and a player are added, the player gets the iron katana, and six
 * hits of 5 go through the zombie's m_6469_, with 15 level ticks after each. Each hit line reports
 * whether that call returned true, the first sound the hit queued, the zombie's health and, if it
 * is bleeding, m_19564_ of that effect.
 */
package example;

import java.util.stream.Collectors;

import net.mcreator.justincombat.init.JustInCombatModGameRules;
import net.mcreator.justincombat.init.JustInCombatModItems;
import net.mcreator.justincombat.init.JustInCombatModMobEffects;
import net.mcreator.justincombat.init.JustInCombatModTabs;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host: starts the stand-in game as a client with the mod, shows what the mod
 * registered, then lets a player fight a zombie and shows what the mod did.
 */
public class CombatExample {
	public static void main(String[] args) throws Exception {
		// Must run before everything else, because each registry query and holder .get() below
		// reads what loading filled in.
		ModLoader.load(Dist.CLIENT);
		// Counts every item key in the just_in_combat namespace, which is the id in
		// JustInCombatMod's @Mod annotation, so items of other mods are not counted.
		System.out.println("Items registered by the mod: " + ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.namespace().equals("just_in_combat")).count());
		System.out.println("Creative tab '" + JustInCombatModTabs.JUST_IN_COMBAT.get().m_40786_().getString() + "', icon " + name(JustInCombatModTabs.JUST_IN_COMBAT.get().m_40787_()) + ":");
		System.out.println("  " + JustInCombatModTabs.JUST_IN_COMBAT.get().m_261235_().stream().map(CombatExample::name).collect(Collectors.joining(", ")));
		System.out.println("Effects: " + ForgeRegistries.MOB_EFFECTS.getKey(JustInCombatModMobEffects.BLEEDING.get()) + ", " + ForgeRegistries.MOB_EFFECTS.getKey(JustInCombatModMobEffects.STUN.get()));
		// The game rule read, the spawns and every tick below all go through this single level.
		ServerLevel level = new ServerLevel();
		System.out.println("Game rule " + JustInCombatModGameRules.RANDOM_MOB_EUIPMENT.m_46328_() + " = " + level.m_46469_().m_46207_(JustInCombatModGameRules.RANDOM_MOB_EUIPMENT));
		// Each listing is cast to BasicItemListing so trade() can read its public fields; a
		// listing of any other class would throw ClassCastException here.
		ModLoader.WANDERER_TRADES.forEach(trade -> System.out.println("Wandering trader sells " + trade((BasicItemListing) trade)));
		ModLoader.TRADES.forEach((profession, levels) -> levels.forEach((tradeLevel, trades) -> trades
				.forEach(trade -> System.out.println(profession.name() + " level " + tradeLevel + " sells " + trade((BasicItemListing) trade)))));

		// The zombie and the player stand two blocks apart on x, both at height 64.
		Mob zombie = new Mob(EntityType.f_20501_, level);
		zombie.m_6034_(0, 64, 0);
		level.m_7967_(zombie);
		Player player = new Player(level);
		player.m_6034_(2, 64, 0);
		level.m_7967_(player);
		// Printed right after both joins and before any tick, so it shows the zombie's equipment
		// and health as they were on entering the level.
		System.out.println("Zombie joined holding " + name(zombie.m_21205_()) + " / " + name(zombie.m_21206_()) + ", wearing " + name(zombie.m_6844_(EquipmentSlot.HEAD)) + ", health " + zombie.m_21223_());
		System.out.println("Player joined wearing " + name(player.m_6844_(EquipmentSlot.HEAD)) + ", holding " + name(player.m_21205_()));
		// The katana is given only after the join print, so that print still shows the hand the
		// player joined with.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.IRON_KATANA.get()));
		// Twenty ticks pass before the first swing.
		for (int tick = 0; tick < 20; tick++)
			level.m_8793_(() -> true);
		// One source, with the player as its entity, is reused for all six hits.
		DamageSource hit = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_), player);
		for (int swing = 1; swing <= 6; swing++) {
			// The size is taken before the hit. If the list grows, the element at this old size is
			// the first sound the hit added: with 3 before and 4 after, sounds.get(3) is printed.
			int sounds = level.sounds.size();
			// The boolean from m_6469_ alone decides whether the output says "landed" or
			// "blocked".
			boolean landed = zombie.m_6469_(hit, 5);
			System.out.println("Hit " + swing + " with the iron katana: " + (landed ? "landed" : "blocked") + (level.sounds.size() > sounds ? " (" + level.sounds.get(sounds).name() + ")" : "")
					+ ", zombie health " + zombie.m_21223_() + (zombie.m_21023_(JustInCombatModMobEffects.BLEEDING.get()) ? ", bleeding " + zombie.m_21124_(JustInCombatModMobEffects.BLEEDING.get()).m_19564_() : ""));
			// The ticks between swings let anything that runs on later ticks show up in the next
			// swing's numbers.
			for (int tick = 0; tick < 15; tick++)
				level.m_8793_(() -> true);
		}
		// The particle and entity counts are totals over the whole run, not per hit.
		System.out.println("After the fight: zombie health " + zombie.m_21223_() + ", blood particles sent " + level.particles.size() + ", entities in the level " + level.entities.size());
	}

	/**
	 * Returns "nothing" when m_41619_ is true for the stack; otherwise it returns the registry key
	 * of the stack's item.
	 */
	private static String name(ItemStack stack) {
		return stack.m_41619_() ? "nothing" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
	}

	/**
	 * Prints the count and key of the sold stack and of the price stack, followed by maxTrades, xp
	 * and priceMult.
	 */
	private static String trade(BasicItemListing trade) {
		return trade.forSale.m_41613_() + " " + name(trade.forSale) + " for " + trade.price.m_41613_() + " " + name(trade.price) + " (" + trade.maxTrades + " uses, " + trade.xp + " xp, " + trade.priceMult + ")";
	}
}
