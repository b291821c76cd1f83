// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {}

	public Item m_5456_() { return this; }
	public String getDescriptionId() { return "item." + toString().replace(':', '.'); }
	public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	@Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

	public static class Properties {}
}
