/*
 * Registers one creative mode tab, just_in_combat, through a deferred register. Its icon is a
 * golden fencing stack, and it passes 36 items in a fixed order: twelve spears, then twelve
 * rapiers, then twelve katanas. Every item lookup sits inside a lambda, so get() runs only when
 * the builder invokes those lambdas, never while this class initialises.
 */
package net.mcreator.justincombat.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JustInCombatModTabs {
	/**
	 * The register's type parameter limits its entries to CreativeModeTab. It uses the same
	 * namespace as the item and mob effect registers.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "just_in_combat");
	/**
	 * The icon lambda builds a new ItemStack on each call instead of caching one, so the golden
	 * fencing item is looked up only after item registration has run.
	 */
	public static final RegistryObject<CreativeModeTab> JUST_IN_COMBAT = REGISTRY.register("just_in_combat", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.just_in_combat.just_in_combat")).m_257737_(() -> new ItemStack(JustInCombatModItems.GOLDEN_FENCING.get())).m_257501_((parameters, tabData) -> {
		// Items are passed to tabData in the order of these calls. Moving a line changes that
		// order, and deleting a line drops that item from this list.
		tabData.m_246326_(JustInCombatModItems.WOODEN_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.STONE_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.IRON_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.GOLDEN_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.DIAMOND_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.NETHERITE_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.WATERSPIRIT_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.ROSEGOLD_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.STEEL_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.COPPER_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.VITAL_VEIN_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.CELESTIAL_FATE_SPEAR.get());
		tabData.m_246326_(JustInCombatModItems.WOODEN_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.GOLDEN_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.STONE_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.IRON_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.DIAMOND_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.NETHERITE_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.WATER_SPIRIT_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.ROSEGOLD_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.STEEL_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.COPPER_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.VITAL_VEIN_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.CELESTIAL_FATE_RAPIER.get());
		tabData.m_246326_(JustInCombatModItems.WOODEN_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.GOLDEN_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.STONE_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.IRON_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.DIAMOND_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.NETHERITE_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.WATER_SPIRIT_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.ROSEGOLD_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.STEEL_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.COPPER_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.VITAL_VEIN_KATANA.get());
		tabData.m_246326_(JustInCombatModItems.CELESTIAL_FATE_KATANA.get());
	}).m_257652_());
}
