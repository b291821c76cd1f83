// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import java.util.function.*;
import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = new Registry<>(Block::getRegistryName);
	public static final Registry<Item> ITEMS = new Registry<>(Item::getRegistryName);

	public record Registry<V>(Function<V, ResourceLocation> name, Map<ResourceLocation, V> entries) implements IForgeRegistry<V> {
		Registry(Function<V, ResourceLocation> name) { this(name, new LinkedHashMap<>()); }
		public void register(V v) { entries.put(name.apply(v), v); }
		public V getValue(ResourceLocation r) { return entries.get(r); }
	}
}
