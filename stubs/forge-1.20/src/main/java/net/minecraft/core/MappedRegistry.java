// Stand-in for Minecraft 1.20 and Forge (see README): one id <-> value registry for both APIs.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();

	/**
	 * Repeated ids overwrite here; Minecraft rejects duplicate keys.
	 */
	public void register(ResourceLocation id, T value) { byId.put(id, value); ids.put(value, id); }
	public T getValue(ResourceLocation id) { return byId.getOrDefault(id, byId.get(new ResourceLocation("air"))); } // unknown ids give air, where there is one
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public Map<ResourceLocation, T> entries() { return byId; }
}
