// Stand-in for Forge (see README).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation key);
	ResourceLocation getKey(V value);
	void register(ResourceLocation key, V value);
	Map<ResourceLocation, V> entries();
}
