// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * The render shape inherited here is MODEL, whereas Minecraft's BaseEntityBlock gives INVISIBLE.
 */
public abstract class BaseEntityBlock extends Block {
	protected BaseEntityBlock(BlockBehaviour.Properties properties) { super(properties); }

	public abstract BlockEntity m_142194_(BlockPos pos, BlockState state); // newBlockEntity
	protected abstract MapCodec<? extends BaseEntityBlock> m_304657_(); // codec
}
