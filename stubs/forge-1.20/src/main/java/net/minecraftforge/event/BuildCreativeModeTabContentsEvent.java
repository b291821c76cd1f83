// Stand-in for Forge (see README).
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent {
	private final ResourceKey tab;
	public final List<Item> items = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey tab) { this.tab = tab; }

	public ResourceKey getTabKey() { return tab; }
	public void m_246326_(ItemLike item) { items.add(item.m_5456_()); } // accept
}
