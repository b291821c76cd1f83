// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	public final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/**
	 * Placement here always succeeds and always uses up one item, unlike Minecraft, which checks
	 * that the spot can take the block.
	 */
	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		context.level.m_7731_(context.pos, state, 11);
		block.m_6402_(context.level, context.pos, state, context.m_43723_(), context.stack);
		context.stack.m_41764_(context.stack.m_41613_() - 1);
		return InteractionResult.SUCCESS;
	}

	@Override public String getDescriptionId() { return "block" + super.getDescriptionId().substring(4); }
	@Override public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { block.m_5871_(stack, level, tooltip, flag); }
}
