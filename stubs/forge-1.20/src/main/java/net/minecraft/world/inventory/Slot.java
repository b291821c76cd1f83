// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
	public final Container container;
	private final int slot;
	public final int x, y;
	public int index;

	public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }

	public boolean m_5857_(ItemStack stack) { return true; } // mayPlace
	public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); m_6654_(); } // set
	public boolean m_6657_() { return !m_7993_().m_41619_(); } // hasItem
	public ItemStack m_7993_() { return container.m_8020_(slot); } // getItem
	public void m_269060_(ItemStack stack) { m_5852_(stack); } // setByPlayer
	public void m_6654_() { container.m_6596_(); } // setChanged
	public ItemStack remove(int amount) { return container.m_7407_(slot, amount); }
	public int getMaxStackSize() { return container.m_6893_(); }
}
