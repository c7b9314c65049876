// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	/**
	 * One static map here, whereas in Minecraft each ParticleEngine keeps its own private provider
	 * map.
	 */
	public static final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
