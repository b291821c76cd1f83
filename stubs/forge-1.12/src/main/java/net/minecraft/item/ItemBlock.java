// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.block.*;

public class ItemBlock extends Item {
	public final Block block;

	public ItemBlock(Block b) { block = b; BY_BLOCK.put(b, this); }
}
