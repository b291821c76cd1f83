package com.pelvolor.bookshelf.inventory;

import com.pelvolor.bookshelf.BookshelfMod;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The shelf's 27 slots in 3 rows of 9, then the player's 27 inventory slots and 9 hotbar slots,
 * laid out for the shulker-box texture that BookshelfScreen draws.
 */
public class BookshelfMenu extends AbstractContainerMenu {
	/**
	 * This is the block entity on the server and a plain 27-slot container on the client.
	 */
	private final Container container;

	/**
	 * The client side, before the shelf's contents arrive.
	 */
	public BookshelfMenu(int id, Inventory inventory) {
		this(id, inventory, new SimpleContainer(27));
	}

	public BookshelfMenu(int id, Inventory inventory, Container container) {
		super(BookshelfMod.MENU_TYPE.get(), id);
		this.container = container;
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 9; ++col) {
				// Shelf slots 0 to 26 come first, each 18 pixels apart, starting at 8,18.
				this.m_38897_(new BookshelfSlot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
			}
		}
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 9; ++col) {
				// Player inventory indexes 9 to 35 are the main rows, because 0 to 8 are the
				// hotbar.
				this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; ++col) {
			// Hotbar slots are menu indexes 54 to 62, drawn at y 142.
			this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
		}
	}

	/**
	 * Shift-click: a shelf stack goes to the player's slots, a player stack into the shelf, where
	 * BookshelfSlot decides what it takes.
	 */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_()) {
			return ItemStack.f_41583_;
		}
		ItemStack stack = slot.m_7993_();
		ItemStack moved = stack.m_41777_();
		// Menu indexes below size belong to the shelf.
		int size = this.container.m_6643_();
		// Shelf to player fills from the end, so a single stack lands in hotbar slot 8. Player to
		// shelf fills from slot 0.
		if (index < size ? !this.m_38903_(stack, size, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, size, false)) {
			return ItemStack.f_41583_;
		}
		// An emptied slot is set to EMPTY. Otherwise the container is marked changed so the count
		// is recomputed.
		if (stack.m_41619_()) {
			slot.m_269060_(ItemStack.f_41583_);
		} else {
			slot.m_6654_();
		}
		// The copy is the stack before the move. EMPTY means nothing moved.
		return moved;
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}
}
