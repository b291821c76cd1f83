// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

public class Block implements ItemLike {
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		m_7926_(builder);
		Map<Property<?>, Object> values = new LinkedHashMap<>();
		builder.properties.forEach(p -> values.put(p, p.values.get(0)));
		defaultState = new BlockState(this, values);
	}

	public BlockState m_49966_() { return defaultState; } // defaultBlockState
	protected void m_49959_(BlockState state) { defaultState = state; } // registerDefaultState
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {} // createBlockStateDefinition
	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); } // getStateForPlacement
	/**
	 * This always drops one of the block itself, ignoring tool and loot tables, unlike Minecraft,
	 * which rolls the block's loot table.
	 */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(new ItemStack(this)); } // getDrops
	public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; } // getRenderShape
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {} // setPlacedBy

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
		if (this instanceof BaseEntityBlock && newState.m_60734_() != this) level.removeBlockEntity(pos);
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; } // use
	/**
	 * This is always 0 here, so no block powers enchanting, unlike Forge, where bookshelves give
	 * 1.
	 */
	public float getEnchantPowerBonus(BlockState state, LevelReader level, BlockPos pos) { return 0; }
	public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {} // appendHoverText
	public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); } // asItem

	protected static <B extends Block> MapCodec<B> m_306223_(Function<BlockBehaviour.Properties, B> factory) { return new MapCodec<>(); } // simpleCodec
}
