// Stand-in for Forge (see README).
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class BuildCreativeModeTabContentsEvent {
	private final ResourceKey tab;
	public final List<Item> items = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey tab) { this.tab = tab; }

	public ResourceKey getTabKey() { return tab; }
	public void m_246326_(ItemLike item) { items.add(item.m_5456_()); } // accept
}
