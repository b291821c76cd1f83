// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create(); // slots
	public final MenuType<?> menuType;
	public final int containerId;
	public ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.menuType = type; this.containerId = containerId; }

	protected Slot m_38897_(Slot slot) { slot.index = f_38839_.size(); f_38839_.add(slot); return slot; } // addSlot

	public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack
	public abstract boolean m_6875_(Player player); // stillValid

	/**
	 * Stacks are capped only by the slot's limit here, whereas Minecraft also caps them by the
	 * item's own maximum stack size.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { // moveItemStackTo: onto like stacks first, then into empty slots
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.m_7993_();
				if (pass == 0 && !in.m_41619_() && in.isSameItemSameTags(stack)) moved |= merge(slot, stack);
				else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.split(slot.getMaxStackSize()));
					moved = true;
				}
			}
		}
		return moved;
	}

	/**
	 * Only a plain left click is modelled, with no mayPickup check on the slot and no item
	 * stack-size cap.
	 */
	public void clicked(int index, Player player) { // a left click on a slot with the carried stack
		Slot slot = f_38839_.get(index);
		ItemStack in = slot.m_7993_();
		if (carried.m_41619_()) carried = slot.remove(in.m_41613_());
		else if (!slot.m_5857_(carried)) return;
		else if (in.m_41619_()) slot.m_5852_(carried.split(slot.getMaxStackSize()));
		else if (in.isSameItemSameTags(carried)) merge(slot, carried);
		else {
			slot.m_5852_(carried);
			carried = in;
		}
	}

	private static boolean merge(Slot slot, ItemStack stack) {
		ItemStack in = slot.m_7993_();
		int add = Math.min(stack.m_41613_(), slot.getMaxStackSize() - in.m_41613_());
		if (add <= 0) return false;
		in.m_41764_(in.m_41613_() + add);
		stack.m_41764_(stack.m_41613_() - add);
		slot.m_6654_();
		return true;
	}
}
