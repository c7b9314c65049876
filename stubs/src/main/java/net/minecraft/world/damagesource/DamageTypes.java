// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_286979_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"));

	static {
		// Registered in code here; Minecraft loads damage types from data packs.
		ForgeRegistry.of(Registries.f_268580_).register(f_286979_.location(), new DamageType("generic"));
	}
}
