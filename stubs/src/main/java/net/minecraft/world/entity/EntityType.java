// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Mob> f_20501_ = new EntityType<>("zombie", 1.95f);
	public static final EntityType<Skeleton> f_20524_ = new EntityType<>("skeleton", 1.99f);
	public static final EntityType<Mob> f_20510_ = new EntityType<>("pig", 0.9f);
	public static final EntityType<Player> f_20532_ = new EntityType<>("player", 1.8f);
	public static final EntityType<ItemEntity> f_20461_ = new EntityType<>("item", 0.25f);
	final float height;

	private EntityType(String id, float height) {
		this.height = height;
		// Registers itself on construction, under the minecraft namespace; Minecraft's constructor
		// registers nothing.
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), this);
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return ForgeRegistries.ENTITY_TYPES.tags().getTag(tag).contains(this);
	}
}
