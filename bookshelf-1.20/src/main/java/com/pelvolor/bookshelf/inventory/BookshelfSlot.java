/*
 * Slot whose accepted items are decided by BookshelfConfig.canInsert: m_5857_ returns that check,
 * and m_5852_ throws on any stack that fails it.
 */
package com.pelvolor.bookshelf.inventory;

import com.pelvolor.bookshelf.config.BookshelfConfig;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class BookshelfSlot extends Slot {
	public BookshelfSlot(Container inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean m_5857_(@NotNull ItemStack stack) {
		return BookshelfConfig.canInsert(stack);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		// Null stacks, and stacks where m_41619_ is true, skip the check and go straight to super.
		if (stack != null && !stack.m_41619_() && !BookshelfConfig.canInsert(stack)) {
			throw new RuntimeException("cannot set " + stack);
		}
		super.m_5852_(stack);
	}
}
