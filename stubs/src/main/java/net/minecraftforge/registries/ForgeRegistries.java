// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * These registries start empty, while Forge's hold the vanilla entries.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(ResourceKey.<Item>m_135788_(new ResourceLocation("item")));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(ResourceKey.<MobEffect>m_135788_(new ResourceLocation("mob_effect")));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.of(ResourceKey.<ParticleType<?>>m_135788_(new ResourceLocation("particle_type")));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Registries.f_256939_);
}
