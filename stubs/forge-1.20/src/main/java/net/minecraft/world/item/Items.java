// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
	public static final Item f_41852_ = register("air"); // AIR

	static { // the items the config names by default, a pickaxe, and a stick that no list names
		for (String id : "book writable_book written_book enchanted_book painting paper filled_map item_frame glow_item_frame map diamond_pickaxe stick".split(" ")) register(id);
	}

	private static Item register(String id) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
