/*
 * Creates the mod's deferred item register under the just_in_combat namespace and queues one
 * supplier per item: fencing, spear, rapier and katana weapons in several materials, plus a health
 * bottle. No item is constructed while this class initialises. Each supplier runs when the
 * register fires during item registration, and only then does the matching RegistryObject resolve
 * to that instance. Other classes, such as the creative tab setup, reach items only through these
 * constants' get() calls, so those calls must come after registration.
 */
package net.mcreator.justincombat.init;

import net.mcreator.justincombat.item.CelestialFateKatanaItem;
import net.mcreator.justincombat.item.CelestialFateRapierItem;
import net.mcreator.justincombat.item.CelestialFateSpearItem;
import net.mcreator.justincombat.item.CopperKatanaItem;
import net.mcreator.justincombat.item.CopperRapierItem;
import net.mcreator.justincombat.item.CopperSpearItem;
import net.mcreator.justincombat.item.DiamondFencingItem;
import net.mcreator.justincombat.item.DiamondKatanaItem;
import net.mcreator.justincombat.item.DiamondRapierItem;
import net.mcreator.justincombat.item.DiamondSpearItem;
import net.mcreator.justincombat.item.GoldenFencingItem;
import net.mcreator.justincombat.item.GoldenKatanaItem;
import net.mcreator.justincombat.item.GoldenRapierItem;
import net.mcreator.justincombat.item.GoldenSpearItem;
import net.mcreator.justincombat.item.HealthBottleItem;
import net.mcreator.justincombat.item.IronFencingItem;
import net.mcreator.justincombat.item.IronKatanaItem;
import net.mcreator.justincombat.item.IronRapierItem;
import net.mcreator.justincombat.item.IronSpearItem;
import net.mcreator.justincombat.item.NetheriteFencingItem;
import net.mcreator.justincombat.item.NetheriteKatanaItem;
import net.mcreator.justincombat.item.NetheriteRapierItem;
import net.mcreator.justincombat.item.NetheriteSpearItem;
import net.mcreator.justincombat.item.RosegoldFencingItem;
import net.mcreator.justincombat.item.RosegoldKatanaItem;
import net.mcreator.justincombat.item.RosegoldRapierItem;
import net.mcreator.justincombat.item.RosegoldSpearItem;
import net.mcreator.justincombat.item.SteelFencingItem;
import net.mcreator.justincombat.item.SteelKatanaItem;
import net.mcreator.justincombat.item.SteelRapierItem;
import net.mcreator.justincombat.item.SteelSpearItem;
import net.mcreator.justincombat.item.StoneFencingItem;
import net.mcreator.justincombat.item.StoneKatanaItem;
import net.mcreator.justincombat.item.StoneRapierItem;
import net.mcreator.justincombat.item.StoneSpearItem;
import net.mcreator.justincombat.item.VitalVeinKatanaItem;
import net.mcreator.justincombat.item.VitalVeinRapierItem;
import net.mcreator.justincombat.item.VitalVeinSpearItem;
import net.mcreator.justincombat.item.WaterSpiritFencingItem;
import net.mcreator.justincombat.item.WaterSpiritKatanaItem;
import net.mcreator.justincombat.item.WaterSpiritRapierItem;
import net.mcreator.justincombat.item.WaterspiritSpearItem;
import net.mcreator.justincombat.item.WoodenFencingItem;
import net.mcreator.justincombat.item.WoodenKatanaItem;
import net.mcreator.justincombat.item.WoodenRapierItem;
import net.mcreator.justincombat.item.WoodenSpearItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JustInCombatModItems {
	/**
	 * Every entry below registers into this register, so each item id is just_in_combat:<name>.
	 * Changing the namespace string would give every item a new id, and saved worlds that store
	 * the old ids would no longer find them. The register only takes effect once it is attached to
	 * the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "just_in_combat");
	/**
	 * Each name must be a lowercase resource path and must be unique within this register, since
	 * registering the same name twice throws when the class initialises. The lambda delays the
	 * constructor call, so a fresh WoodenFencingItem is built only when the item registry event
	 * runs, not when this field is set.
	 */
	public static final RegistryObject<Item> WOODEN_FENCING = REGISTRY.register("wooden_fencing", () -> new WoodenFencingItem());
	public static final RegistryObject<Item> GOLDEN_FENCING = REGISTRY.register("golden_fencing", () -> new GoldenFencingItem());
	public static final RegistryObject<Item> STONE_FENCING = REGISTRY.register("stone_fencing", () -> new StoneFencingItem());
	public static final RegistryObject<Item> IRON_FENCING = REGISTRY.register("iron_fencing", () -> new IronFencingItem());
	public static final RegistryObject<Item> DIAMOND_FENCING = REGISTRY.register("diamond_fencing", () -> new DiamondFencingItem());
	public static final RegistryObject<Item> NETHERITE_FENCING = REGISTRY.register("netherite_fencing", () -> new NetheriteFencingItem());
	/**
	 * This id is spelled water_spirit_fencing, with an underscore, while the spear entry further
	 * down uses waterspirit. Ids are matched exactly, so assets and lookups must use each spelling
	 * exactly as registered here.
	 */
	public static final RegistryObject<Item> WATER_SPIRIT_FENCING = REGISTRY.register("water_spirit_fencing", () -> new WaterSpiritFencingItem());
	public static final RegistryObject<Item> ROSEGOLD_FENCING = REGISTRY.register("rosegold_fencing", () -> new RosegoldFencingItem());
	public static final RegistryObject<Item> STEEL_FENCING = REGISTRY.register("steel_fencing", () -> new SteelFencingItem());
	/**
	 * Spears start here with nine materials in a row. The copper, vital vein and celestial fate
	 * spears are declared later, each one directly after the rapier of the same material.
	 */
	public static final RegistryObject<Item> WOODEN_SPEAR = REGISTRY.register("wooden_spear", () -> new WoodenSpearItem());
	public static final RegistryObject<Item> STONE_SPEAR = REGISTRY.register("stone_spear", () -> new StoneSpearItem());
	public static final RegistryObject<Item> IRON_SPEAR = REGISTRY.register("iron_spear", () -> new IronSpearItem());
	public static final RegistryObject<Item> GOLDEN_SPEAR = REGISTRY.register("golden_spear", () -> new GoldenSpearItem());
	public static final RegistryObject<Item> DIAMOND_SPEAR = REGISTRY.register("diamond_spear", () -> new DiamondSpearItem());
	public static final RegistryObject<Item> NETHERITE_SPEAR = REGISTRY.register("netherite_spear", () -> new NetheriteSpearItem());
	/**
	 * Unlike the fencing, rapier and katana entries, this id has no underscore between water and
	 * spirit. The field name follows it, so code and asset names for this spear use waterspirit.
	 */
	public static final RegistryObject<Item> WATERSPIRIT_SPEAR = REGISTRY.register("waterspirit_spear", () -> new WaterspiritSpearItem());
	public static final RegistryObject<Item> ROSEGOLD_SPEAR = REGISTRY.register("rosegold_spear", () -> new RosegoldSpearItem());
	public static final RegistryObject<Item> STEEL_SPEAR = REGISTRY.register("steel_spear", () -> new SteelSpearItem());
	/**
	 * Rapiers start here in the same material order as the fencing items. Static fields initialise
	 * from top to bottom, so the register receives its entries in declaration order.
	 */
	public static final RegistryObject<Item> WOODEN_RAPIER = REGISTRY.register("wooden_rapier", () -> new WoodenRapierItem());
	public static final RegistryObject<Item> GOLDEN_RAPIER = REGISTRY.register("golden_rapier", () -> new GoldenRapierItem());
	public static final RegistryObject<Item> STONE_RAPIER = REGISTRY.register("stone_rapier", () -> new StoneRapierItem());
	public static final RegistryObject<Item> IRON_RAPIER = REGISTRY.register("iron_rapier", () -> new IronRapierItem());
	public static final RegistryObject<Item> DIAMOND_RAPIER = REGISTRY.register("diamond_rapier", () -> new DiamondRapierItem());
	public static final RegistryObject<Item> NETHERITE_RAPIER = REGISTRY.register("netherite_rapier", () -> new NetheriteRapierItem());
	public static final RegistryObject<Item> WATER_SPIRIT_RAPIER = REGISTRY.register("water_spirit_rapier", () -> new WaterSpiritRapierItem());
	public static final RegistryObject<Item> ROSEGOLD_RAPIER = REGISTRY.register("rosegold_rapier", () -> new RosegoldRapierItem());
	public static final RegistryObject<Item> STEEL_RAPIER = REGISTRY.register("steel_rapier", () -> new SteelRapierItem());
	/**
	 * The copper, vital vein and celestial fate weapons come after the first nine materials. A new
	 * item can go anywhere in this list as long as its name is fresh and unique, because nothing
	 * in this class depends on position.
	 */
	public static final RegistryObject<Item> COPPER_RAPIER = REGISTRY.register("copper_rapier", () -> new CopperRapierItem());
	public static final RegistryObject<Item> COPPER_SPEAR = REGISTRY.register("copper_spear", () -> new CopperSpearItem());
	public static final RegistryObject<Item> VITAL_VEIN_RAPIER = REGISTRY.register("vital_vein_rapier", () -> new VitalVeinRapierItem());
	public static final RegistryObject<Item> VITAL_VEIN_SPEAR = REGISTRY.register("vital_vein_spear", () -> new VitalVeinSpearItem());
	public static final RegistryObject<Item> CELESTIAL_FATE_RAPIER = REGISTRY.register("celestial_fate_rapier", () -> new CelestialFateRapierItem());
	public static final RegistryObject<Item> CELESTIAL_FATE_SPEAR = REGISTRY.register("celestial_fate_spear", () -> new CelestialFateSpearItem());
	/**
	 * Katanas use their own order, starting with diamond, and cover all twelve materials used by
	 * the spears and rapiers. Fencing items exist only in the first nine materials.
	 */
	public static final RegistryObject<Item> DIAMOND_KATANA = REGISTRY.register("diamond_katana", () -> new DiamondKatanaItem());
	public static final RegistryObject<Item> GOLDEN_KATANA = REGISTRY.register("golden_katana", () -> new GoldenKatanaItem());
	public static final RegistryObject<Item> WOODEN_KATANA = REGISTRY.register("wooden_katana", () -> new WoodenKatanaItem());
	public static final RegistryObject<Item> STONE_KATANA = REGISTRY.register("stone_katana", () -> new StoneKatanaItem());
	public static final RegistryObject<Item> IRON_KATANA = REGISTRY.register("iron_katana", () -> new IronKatanaItem());
	public static final RegistryObject<Item> NETHERITE_KATANA = REGISTRY.register("netherite_katana", () -> new NetheriteKatanaItem());
	public static final RegistryObject<Item> ROSEGOLD_KATANA = REGISTRY.register("rosegold_katana", () -> new RosegoldKatanaItem());
	public static final RegistryObject<Item> STEEL_KATANA = REGISTRY.register("steel_katana", () -> new SteelKatanaItem());
	public static final RegistryObject<Item> WATER_SPIRIT_KATANA = REGISTRY.register("water_spirit_katana", () -> new WaterSpiritKatanaItem());
	public static final RegistryObject<Item> VITAL_VEIN_KATANA = REGISTRY.register("vital_vein_katana", () -> new VitalVeinKatanaItem());
	public static final RegistryObject<Item> CELESTIAL_FATE_KATANA = REGISTRY.register("celestial_fate_katana", () -> new CelestialFateKatanaItem());
	public static final RegistryObject<Item> COPPER_KATANA = REGISTRY.register("copper_katana", () -> new CopperKatanaItem());
	/**
	 * This is the one entry outside the fencing, spear, rapier and katana families. Like the
	 * others, it exists as an item instance only after registration, so HEALTH_BOTTLE.get() must
	 * not run during class initialisation.
	 */
	public static final RegistryObject<Item> HEALTH_BOTTLE = REGISTRY.register("health_bottle", () -> new HealthBottleItem());
}
