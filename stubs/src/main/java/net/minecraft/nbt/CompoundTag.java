// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public long m_128454_(String key) {
		return tags.get(key) instanceof Long value ? value : 0;
	}

	public void m_128356_(String key, long value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}
}
