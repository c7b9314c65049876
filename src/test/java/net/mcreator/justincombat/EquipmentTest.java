/*
 * Checks what entities receive on joining a level and what they drop on death. spawn adds entities
 * through the level's join path. Weapon and shield rolls need the random mob equipment rule that
 * Game.level sets, while attributes are rolled with it off. Each rolled entity gets a setweapon or
 * setarmor mark of "checked", and rolled items must sit in one of the forge item tags from _lvl_1
 * to _lvl_5. Counts over hundreds of spawns are held to wide bounds because the rolls are random.
 */
package net.mcreator.justincombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.justincombat.init.JustInCombatModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class EquipmentTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * Builds count entities one at a time and adds each to the level right after creating it, so
	 * join handling runs before the next one is made; the list keeps creation order, which tests
	 * use to index groups.
	 */
	private static <T extends LivingEntity> List<T> spawn(Level level, int count, Supplier<T> entity) {
		List<T> spawned = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			spawned.add(entity.get());
			level.m_7967_(spawned.get(i));
		}
		return spawned;
	}

	private static boolean inTag(ItemStack stack, String prefix) {
		// Tries levels 1 to 5 in turn, so prefix weapon checks forge:weapon_lvl_1 through
		// forge:weapon_lvl_5; it stops at the first match and gives false for a stack in none of
		// them.
		return IntStream.rangeClosed(1, 5).anyMatch(level -> stack.m_204117_(ItemTags.create(new ResourceLocation("forge:" + prefix + "_lvl_" + level))));
	}

	@Test
	void joiningMobsTakeWeaponsAndShieldsOnce() {
		ServerLevel level = Game.level(true);
		List<Mob> zombies = spawn(level, 400, () -> new Mob(EntityType.f_20501_, level));
		long armed = zombies.stream().filter(zombie -> !zombie.m_21205_().m_41619_()).count();
		long shields = zombies.stream().filter(zombie -> zombie.m_21206_().m_41720_() == Items.f_42740_).count();
		// Of 400 mobs, between 210 and 310 must be armed and between 60 and 145 must hold the
		// shield in the off hand.
		assertTrue(armed > 210 && armed < 310, "armed " + armed);
		assertTrue(shields > 60 && shields < 145, "shields " + shields);
		for (Mob zombie : zombies) {
			// Every mob gets the mark whether armed or not, so the mark does not depend on what
			// was rolled.
			assertEquals("checked", zombie.getPersistentData().m_128461_("setweapon"));
			assertTrue(zombie.m_21205_().m_41619_() || inTag(zombie.m_21205_(), "weapon"));
		}
		List<Skeleton> skeletons = spawn(level, 200, () -> new Skeleton(EntityType.f_20524_, level));
		// Skeletons may get the shield, but only in the main hand, and no skeleton's off hand
		// receives anything.
		assertTrue(skeletons.stream().anyMatch(skeleton -> skeleton.m_21205_().m_41720_() == Items.f_42740_));
		assertTrue(skeletons.stream().allMatch(skeleton -> skeleton.m_21206_().m_41619_()));
		ServerLevel ruleOff = Game.level(false);
		// Four groups of 100 must stay empty-handed, in this order: the rule-off level, a
		// ClientLevel, mobs of type f_20510_ on the rule-on level, and mobs marked checked before
		// joining.
		List<Mob> unrolled = new ArrayList<>(spawn(ruleOff, 100, () -> new Mob(EntityType.f_20501_, ruleOff)));
		ClientLevel client = new ClientLevel();
		unrolled.addAll(spawn(client, 100, () -> new Mob(EntityType.f_20501_, client)));
		unrolled.addAll(spawn(level, 100, () -> new Mob(EntityType.f_20510_, level)));
		unrolled.addAll(spawn(level, 100, () -> {
			Mob marked = new Mob(EntityType.f_20501_, level);
			// A mob marked before it joins gets no roll, which keeps the roll to once per mob.
			marked.getPersistentData().m_128359_("setweapon", "checked");
			return marked;
		}));
		for (Mob mob : unrolled)
			assertTrue(mob.m_21205_().m_41619_() && mob.m_21206_().m_41619_());
		// Index 0 is from the rule-off level and index 100 from the ClientLevel; neither gets the
		// mark, and a missing string key reads as empty.
		assertEquals("", unrolled.get(0).getPersistentData().m_128461_("setweapon"));
		assertEquals("", unrolled.get(100).getPersistentData().m_128461_("setweapon"));
	}

	@Test
	void joiningMobsAndPlayersPutOnArmourOnce() {
		ServerLevel level = Game.level(true);
		// 300 mobs and 300 players join the rule-on level, and both kinds are rolled armour.
		List<LivingEntity> joined = new ArrayList<>(spawn(level, 300, () -> new Mob(EntityType.f_20501_, level)));
		List<Player> players = spawn(level, 300, () -> new Player(level));
		joined.addAll(players);
		long helmets = joined.stream().filter(entity -> !entity.m_6844_(EquipmentSlot.HEAD).m_41619_()).count();
		// Between 180 and 300 of the 600 must get a helmet.
		assertTrue(helmets > 180 && helmets < 300, "helmets " + helmets);
		// For players, the roll also shows in the inventory list f_35975_ at index 3.
		assertTrue(players.stream().anyMatch(player -> !player.m_150109_().f_35975_.get(3).m_41619_()));
		for (LivingEntity entity : joined) {
			assertEquals("checked", entity.getPersistentData().m_128461_("setarmor"));
			String[] pieces = { "boots", "leggings", "chestplate", "helmet" };
			for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) {
				ItemStack worn = entity.m_6844_(slot);
				// EquipmentSlot ordinals put FEET at 2 and HEAD at 5, so ordinal - 2 picks the tag
				// prefix: FEET gives boots, LEGS leggings, CHEST chestplate and HEAD helmet.
				assertTrue(worn.m_41619_() || inTag(worn, pieces[slot.ordinal() - 2]), slot + " " + ForgeRegistries.ITEMS.getKey(worn.m_41720_()));
				// A piece beyond the helmet is only rolled after a helmet.
				assertTrue(worn.m_41619_() || !entity.m_6844_(EquipmentSlot.HEAD).m_41619_());
			}
		}
		// Mobs of type f_20510_ and mobs on a ClientLevel get neither armour nor the mark.
		for (Mob pig : spawn(level, 100, () -> new Mob(EntityType.f_20510_, level)))
			assertTrue(pig.m_6844_(EquipmentSlot.HEAD).m_41619_() && pig.getPersistentData().m_128461_("setarmor").isEmpty());
		ClientLevel client = new ClientLevel();
		for (Mob zombie : spawn(client, 100, () -> new Mob(EntityType.f_20501_, client)))
			assertTrue(zombie.m_6844_(EquipmentSlot.HEAD).m_41619_() && zombie.getPersistentData().m_128461_("setarmor").isEmpty());
	}

	@Test
	void levelFiveArmourAndPlayersLevelFiveWeaponsDropOnDeath() {
		ServerLevel level = Game.level(false);
		// The mob is never added to the level, so level.entities holds only what this death and
		// the later players' deaths drop.
		Mob zombie = new Mob(EntityType.f_20501_, level);
		zombie.m_6034_(3, 70, 5);
		zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:netherite_helmet"))));
		zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:diamond_chestplate"))));
		zombie.m_21008_(InteractionHand.OFF_HAND, new ItemStack(JustInCombatModItems.VITAL_VEIN_SPEAR.get()));
		// 100 damage from a source with no attacker.
		zombie.m_6469_(Game.hit(level, null), 100);
		List<ItemStack> drops = level.entities.stream().map(dropped -> ((ItemEntity) dropped).m_32055_()).toList();
		// The drop that is not the spear is the helmet, placed at the mob's position, x 3 and y
		// 70.
		ItemEntity helmet = (ItemEntity) level.entities.stream().filter(dropped -> ((ItemEntity) dropped).m_32055_().m_41720_() != JustInCombatModItems.VITAL_VEIN_SPEAR.get()).findFirst().get();
		assertEquals("netherite_helmet", ForgeRegistries.ITEMS.getKey(helmet.m_32055_().m_41720_()).path());
		assertEquals(3, helmet.m_20185_());
		assertEquals(70, helmet.m_20186_());
		assertTrue(zombie.m_6844_(EquipmentSlot.HEAD).m_41619_());
		// The chestplate stays worn and does not drop, so only two item entities appear.
		assertFalse(zombie.m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertTrue(drops.stream().anyMatch(dropped -> dropped.m_41720_() == JustInCombatModItems.VITAL_VEIN_SPEAR.get()));
		assertTrue(zombie.m_21206_().m_41619_());
		assertEquals(2, level.entities.size());
		Player player = new Player(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.NETHERITE_KATANA.get()));
		player.m_6469_(Game.hit(level, null), 100);
		// A player's netherite katana drops as the third entity and leaves the main hand empty.
		assertEquals(JustInCombatModItems.NETHERITE_KATANA.get(), ((ItemEntity) level.entities.get(2)).m_32055_().m_41720_());
		assertTrue(player.m_21205_().m_41619_());
		Player keeper = new Player(level);
		keeper.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JustInCombatModItems.IRON_KATANA.get()));
		keeper.m_6469_(Game.hit(level, null), 100);
		// The iron katana stays in the player's hand and adds no entity.
		assertEquals(JustInCombatModItems.IRON_KATANA.get(), keeper.m_21205_().m_41720_());
		assertEquals(3, level.entities.size());
	}

	@Test
	void joiningMobsMayRollAttributesInTheirRanges() {
		// The rule is off on this level, yet attributes are still rolled.
		ServerLevel level = Game.level(false);
		List<Player> players = spawn(level, 300, () -> new Player(level));
		int[] changed = new int[4];
		for (Player player : players) {
			double speed = player.m_21051_(Attributes.f_22279_).m_22135_();
			double health = player.m_21051_(Attributes.f_22276_).m_22135_();
			double attackSpeed = player.m_21051_(Attributes.f_22283_).m_22135_();
			double damage = player.m_21051_(Attributes.f_22281_).m_22135_();
			// Speed is either 0.7, the unrolled value that the pigs and client zombies below keep,
			// or 1.2 when rolled; the other three must fall within their ranges.
			assertTrue(speed == 0.7 || speed == 1.2);
			assertTrue(health >= 20 && health <= 150 && attackSpeed >= 2 && attackSpeed <= 6 && damage >= 2 && damage <= 15);
			// A value counts as changed when it is off its unrolled one: speed 1.2, health not 20,
			// attack speed not 4, damage not 2.
			changed[0] += speed == 1.2 ? 1 : 0;
			changed[1] += health != 20 ? 1 : 0;
			changed[2] += attackSpeed != 4 ? 1 : 0;
			changed[3] += damage != 2 ? 1 : 0;
		}
		// Each of the four must be changed on more than 5 and fewer than 60 of the 300 players.
		for (int count : changed)
			assertTrue(count > 5 && count < 60, "changed " + count);
		// Zombies have no attack speed, so they are rolled the other three alone.
		for (Mob zombie : spawn(level, 300, () -> new Mob(EntityType.f_20501_, level)))
			assertNull(zombie.m_21051_(Attributes.f_22283_));
		for (Mob pig : spawn(level, 100, () -> new Mob(EntityType.f_20510_, level)))
			assertEquals(0.7, pig.m_21051_(Attributes.f_22279_).m_22135_());
		ClientLevel client = new ClientLevel();
		for (Mob zombie : spawn(client, 100, () -> new Mob(EntityType.f_20501_, client)))
			assertEquals(0.7, zombie.m_21051_(Attributes.f_22279_).m_22135_());
	}
}
