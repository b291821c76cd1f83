// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
	protected Level f_58857_; // level
	protected final BlockPos f_58858_; // worldPosition
	public final BlockEntityType<?> type;
	private BlockState state;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.state = state; }

	protected void m_183515_(CompoundTag tag) {} // saveAdditional
	public void m_142466_(CompoundTag tag) {} // load
	public CompoundTag m_5995_() { return new CompoundTag(); } // getUpdateTag
	public Packet<ClientGamePacketListener> m_58483_() { return null; } // getUpdatePacket
	/**
	 * This does nothing here; in Minecraft it marks the chunk as needing a save.
	 */
	public void m_6596_() {} // setChanged
	public BlockPos m_58899_() { return f_58858_; } // getBlockPos
	public Level m_58904_() { return f_58857_; } // getLevel
	public BlockState m_58900_() { return state; } // getBlockState
	/**
	 * Forge skips the load when the packet carries no tag; this stub passes it on unchecked.
	 */
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) { m_142466_(packet.m_131708_()); }

	public CompoundTag save() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
	public void setLevel(Level level) { f_58857_ = level; }
	public void setBlockState(BlockState state) { this.state = state; }
}
