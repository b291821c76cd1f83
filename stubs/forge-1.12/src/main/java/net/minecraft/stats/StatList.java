// Stand-in for Minecraft 1.12.2.
package net.minecraft.stats;

import net.minecraft.block.*;
import net.minecraft.item.*;

public class StatList {
	public static StatBase func_188060_a(Item i) { return new StatBase("craftItem." + i.getRegistryName()); }
	public static StatBase func_188055_a(Block b) { return new StatBase("mineBlock." + b.getRegistryName()); }
}
