// Stand-in for Forge (see README).
package net.minecraftforge.registries;

import net.minecraft.resources.*;

public class RegistryObject<T> {
	public final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id) { this.id = id; }

	/**
	 * Null before registration; Forge throws.
	 */
	public T get() { return value; }
}
