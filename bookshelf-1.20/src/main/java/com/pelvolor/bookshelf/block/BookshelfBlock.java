/*
 * Defines the bookshelf block used by all 88 variants; each instance records its wood and
 * disposition indices. A single axis property orients the shelf horizontally from the player's
 * view, and the stored books live in a BookshelfBlockEntity. That entity supplies the drops, the
 * enchanting power (which grows with the book count) and, through the item's tag, the tooltip
 * contents. Replacing the block with another bookshelf variant keeps the entity, and placing an
 * item restores its saved contents.
 */
package com.pelvolor.bookshelf.block;

import com.google.common.collect.Lists;
import com.mojang.serialization.MapCodec;
import com.pelvolor.bookshelf.BookshelfMod;
import com.pelvolor.bookshelf.block.entity.BookshelfBlockEntity;
import com.pelvolor.bookshelf.config.BookshelfConfig;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public class BookshelfBlock extends BaseEntityBlock {
	/**
	 * The only state property, set to Z by default in both constructors.
	 */
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;
	/**
	 * Index into BookshelfMod.WOODS; it selects the item the block returns.
	 */
	public final int wood;
	/**
	 * Index into BookshelfMod.SUFF, set from the registration loop.
	 */
	public final int disposition;

	public BookshelfBlock(BlockBehaviour.Properties properties, int w, int d) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(AXIS, Direction.Axis.Z));
		wood = w;
		disposition = d;
	}
	
	/**
	 * Used by CODEC; blocks built this way get wood 0 and disposition 0.
	 */
	public BookshelfBlock(BlockBehaviour.Properties properties){
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(AXIS, Direction.Axis.Z));
		wood = 0;
		disposition = 0;
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AXIS);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The directions come ordered by the player's view; if the first one is vertical, the next
		// one is used instead.
		Direction[] directions = Direction.m_122382_(context.m_43723_());
		if (directions[0].m_122434_() == Direction.Axis.Y) {
			return this.m_49966_().m_61124_(AXIS, directions[1].m_122434_());
		} else {
			return this.m_49966_().m_61124_(AXIS, directions[0].m_122434_());
		}
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		ItemStack tool = builder.m_287159_(LootContextParams.f_81463_);
		// The tool can be absent, for example when nothing broke the block, and it then counts as
		// silk touch level 0.
		int silkTouch = tool == null ? 0 : EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44985_, tool);
		BlockEntity te = builder.m_287159_(LootContextParams.f_81462_);
		// Without a bookshelf entity, the normal loot table applies.
		if (!(te instanceof BookshelfBlockEntity)) {
			return super.m_49635_(state, builder);
		}
		BookshelfBlockEntity shelf = (BookshelfBlockEntity) te;

		// without silk touch only the contents drop
		if (silkTouch == 0 && BookshelfConfig.silkRequired) {
			ArrayList<ItemStack> list = Lists.newArrayList();
			list.addAll(shelf.getContents());
			return list;
		}

		// Reached with silk touch, or whenever silkRequired is off; the drop is the single stack
		// from getPieno for this block.
		return Lists.newArrayList(shelf.getPieno(this));
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BookshelfBlockEntity(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
		// Copies the contents saved in the placed item into the new entity, so a filled shelf
		// dropped by getPieno keeps its books.
		if (level.m_7702_(pos) instanceof BookshelfBlockEntity) {
			((BookshelfBlockEntity) level.m_7702_(pos)).loadFromItemStack(stack);
		}
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// replacing with another bookshelf variant keeps the block entity
		if (newState.m_60734_() instanceof BookshelfBlock) {
			return;
		}
		// Any other replacement takes the normal removal path.
		super.m_6810_(state, level, pos, newState, isMoving);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
			BlockHitResult hit) {
		// The client reports success without acting; the server opens the entity as a menu, counts
		// the stat and calls PiglinAi.
		if (level.f_46443_) {
			return InteractionResult.SUCCESS;
		} else if (level.m_7702_(pos) instanceof BookshelfBlockEntity blockentity) {
			player.m_5893_(blockentity);
			player.m_36246_(BookshelfMod.OPEN_BOOKSHELF);
			PiglinAi.m_34873_(player, true);
			return InteractionResult.CONSUME;
		} else {
			return InteractionResult.CONSUME;
		}
		
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader level, BlockPos pos) {
		if(level.m_7702_(pos) instanceof BookshelfBlockEntity) {
			BookshelfBlockEntity bbe = (BookshelfBlockEntity) level.m_7702_(pos);
			int count = bbe.getBookCount();
			// The book count is divided as a float, so 1 book gives 0.001 + 0.333 ≈ 0.334 and 3
			// books give 1.001; an empty shelf still gives 0.001.
			return 0.001F + count / 3.0F;
		}
		return super.getEnchantPowerBonus(state, level, pos);
	}

	@Override
	public Item m_5456_() {
		// Every variant of a wood maps to that wood's suffix-0 item; wood 5 gives ITEMS[5 * 8] =
		// ITEMS[40].
		return BookshelfMod.ITEMS[this.wood * BookshelfMod.SUFF.length].get();
	}

	/**
	 * Built from the one-argument constructor, so decoded blocks have wood and disposition 0.
	 */
	public static final MapCodec<BookshelfBlock> CODEC = m_306223_(BookshelfBlock::new);
	@Override
	protected MapCodec<? extends BaseEntityBlock> m_304657_() {
		return CODEC;
	}
	
	@Override
	public void m_5871_(ItemStack stack, @Nullable BlockGetter blockGetter, List<Component> tooltip, TooltipFlag flag) {
		super.m_5871_(stack, blockGetter, tooltip, flag);
		CompoundTag compoundtag = stack.m_41783_();
		if (compoundtag != null && !compoundtag.m_128456_()) {
			CompoundTag gcmBookshelfData = compoundtag.m_128469_("GCMBookshelfData");
			// Tag type 9 is an NBT list; the stored "Items" list is read into 27 slots.
			if (gcmBookshelfData.m_128425_("Items", 9)) {
				NonNullList<ItemStack> nonnulllist = NonNullList.m_122780_(27, ItemStack.f_41583_);
				ContainerHelper.m_18980_(gcmBookshelfData, nonnulllist);
				// i counts the lines shown, at most five, and j counts every non-empty stack; with
				// 8 stacks, 5 are listed and the overflow line reports 3.
				int i = 0;
				int j = 0;

				for (ItemStack itemstack : nonnulllist) {
					if (!itemstack.m_41619_()) {
						++j;
						if (i <= 4) {
							++i;
							MutableComponent mutablecomponent = itemstack.m_41786_().m_6881_();
							mutablecomponent.m_130946_(" x").m_130946_(String.valueOf(itemstack.m_41613_()));
							tooltip.add(mutablecomponent);
						}
					}
				}
				// The extra line uses the shulker box translation key with the count of stacks not
				// shown.
				if (j - i > 0) {
					tooltip.add(Component.m_237110_("container.shulkerBox.more", j - i)
							.m_130940_(ChatFormatting.ITALIC));
				}

			}
		}
	}

}
