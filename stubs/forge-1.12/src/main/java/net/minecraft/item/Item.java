// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.util.*;

public class Item {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private ResourceLocation name;

	public static Item func_150898_a(Block b) { return BY_BLOCK.get(b); }
	public Item setRegistryName(ResourceLocation r) { name = r; return this; }
	public ResourceLocation getRegistryName() { return name; }
	/**
	 * The key is dropped here; Minecraft stores it as the item's translation key.
	 */
	public Item func_77655_b(String key) { return this; }
	public Item func_77627_a(boolean subtypes) { return this; }
}
