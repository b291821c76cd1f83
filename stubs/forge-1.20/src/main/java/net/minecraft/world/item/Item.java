// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	/**
	 * The properties are ignored here, so settings such as stack size have no effect, unlike
	 * Minecraft.
	 */
	public Item(Properties properties) {}

	public Item m_5456_() { return this; }
	public String getDescriptionId() { return "item." + toString().replace(':', '.'); }
	public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	@Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

	public static class Properties {}
}
