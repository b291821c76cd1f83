// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

/**
 * The render type stays MODEL here; Minecraft's BlockContainer returns INVISIBLE.
 */
public abstract class BlockContainer extends Block {
	protected BlockContainer(Material m) { super(m); }
	public abstract TileEntity func_149915_a(World w, int meta);
	@Override public void func_180663_b(World w, BlockPos p, IBlockState s) { w.tiles.remove(p); }
}
