// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class BlockPlaceContext {
	public final Level level;
	public final BlockPos pos;
	public final ItemStack stack;
	private final Player player;

	public BlockPlaceContext(Player player, Level level, BlockPos pos, ItemStack stack) { this.player = player; this.level = level; this.pos = pos; this.stack = stack; }

	public Player m_43723_() { return player; } // getPlayer
}
