// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.core;

import net.minecraft.resources.*;

public interface Registry<T> {
	void register(ResourceLocation id, T value);

	static <T> T m_122961_(Registry<? super T> registry, String name, T value) { // register
		registry.register(new ResourceLocation(name), value);
		return value;
	}
}
