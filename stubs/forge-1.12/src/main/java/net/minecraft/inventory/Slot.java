// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import net.minecraft.item.*;

public class Slot {
	final IInventory inv;
	private final int index;

	public Slot(IInventory inv, int index, int x, int y) { this.inv = inv; this.index = index; }
	public boolean func_75214_a(ItemStack s) { return true; }
	public ItemStack func_75211_c() { return inv.func_70301_a(index); }
	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
	public void func_75215_d(ItemStack s) { inv.func_70299_a(index, s); func_75218_e(); }
	public void func_75218_e() { inv.func_70296_d(); }
}
