// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	private final BlockEntitySupplier<? extends T> factory;

	private BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

	public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

	public static class Builder<T extends BlockEntity> {
		private final BlockEntitySupplier<? extends T> factory;

		private Builder(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

		/**
		 * The valid blocks are dropped here, whereas Minecraft keeps them for its isValid checks.
		 */
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { return new Builder<>(factory); } // of
		public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory); } // build
	}

	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}
}
