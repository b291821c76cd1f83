// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class Level implements LevelReader {
	public static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();

	public final boolean f_46443_; // isClientSide
	public final Map<BlockPos, BlockState> states = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }

	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); } // getBlockEntity
	public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); } // getBlockState

	/**
	 * Unlike Minecraft, the flags are ignored, and setting the same state again still runs
	 * onRemove and returns true.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
		BlockState old = m_8055_(pos);
		states.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		BlockEntity be = blockEntities.get(pos);
		if (be != null) be.setBlockState(state);
		else if (state.m_60734_() instanceof BaseEntityBlock block) setBlockEntity(block.m_142194_(pos, state));
		return true;
	}

	public void setBlockEntity(BlockEntity be) { be.setLevel(this); blockEntities.put(be.m_58899_(), be); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

	public List<ItemStack> destroyBlock(BlockPos pos, ItemStack tool) { // a player breaks the block with the tool: its drops
		BlockState state = m_8055_(pos);
		LootParams.Builder params = new LootParams.Builder().with(LootContextParams.f_81463_, tool).with(LootContextParams.f_81462_, m_7702_(pos));
		m_7731_(pos, AIR, 3);
		return state.m_60734_().m_49635_(state, params).stream().filter(s -> !s.m_41619_()).toList();
	}
}
