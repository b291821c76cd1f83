// Stand-in for Minecraft 1.12.2.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.*;

public class World {
	public final boolean field_72995_K;
	public final World client; // the client's copy of a server world
	public final Map<BlockPos, IBlockState> states = new HashMap<>();
	public final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();

	public World(boolean remote) { field_72995_K = remote; client = remote ? null : new World(true); }
	public TileEntity func_175625_s(BlockPos p) { return tiles.get(p); }
	public IBlockState func_180495_p(BlockPos p) { return states.get(p); }
	public void func_175666_e(BlockPos p, Block b) { }
	/**
	 * flags is ignored here; in Minecraft it selects neighbour updates and whether the client is
	 * told.
	 */
	public boolean func_180501_a(BlockPos p, IBlockState s, int flags) { // a changed state keeps the tile entity
		Block b = s.func_177230_c();
		IBlockState old = states.put(p, s);
		// Only BlockContainer blocks get a tile entity here; Forge asks any block through
		// hasTileEntity.
		if ((old == null || old.func_177230_c() != b) && b instanceof BlockContainer c) {
			tiles.put(p, c.func_149915_a(this, b.func_176201_c(s)));
			tiles.get(p).place(this, p);
		}
		sendUpdate(p);
		return true;
	}
	public void removeBlock(BlockPos p) { IBlockState s = states.remove(p); s.func_177230_c().func_180663_b(this, p, s); sendUpdate(p); }
	public void sendUpdate(BlockPos p) { // the server tells the client
		if (client == null) return;
		if (states.containsKey(p)) client.func_180501_a(p, states.get(p), 3);
		else client.states.remove(p);
		if (tiles.containsKey(p)) client.tiles.get(p).onDataPacket(null, tiles.get(p).func_189518_D_());
		else client.tiles.remove(p);
	}
}
