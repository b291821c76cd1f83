// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.text.*;

public class InventoryPlayer implements IInventory {
	private final NonNullList<ItemStack> stacks = NonNullList.func_191197_a(36, ItemStack.field_190927_a);

	/**
	 * Only the 36 main slots here; Minecraft also counts armor and offhand, 41 in all.
	 */
	public int func_70302_i_() { return 36; }
	public ItemStack func_70301_a(int i) { return stacks.get(i); }
	public void func_70299_a(int i, ItemStack s) { stacks.set(i, s); }
	public ItemStack func_70298_a(int i, int n) { return ItemStackHelper.func_188382_a(stacks, i, n); }
	public ItemStack func_70304_b(int i) { return ItemStackHelper.func_188383_a(stacks, i); }
	public int func_70297_j_() { return 64; }
	/**
	 * Always true here; Minecraft refuses a dead player or one more than 8 blocks away.
	 */
	public boolean func_70300_a(EntityPlayer p) { return true; }
	public void func_174889_b(EntityPlayer p) { }
	public void func_174886_c(EntityPlayer p) { }
	public boolean func_94041_b(int i, ItemStack s) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int v) { }
	public int func_174890_g() { return 0; }
	public void func_174888_l() { stacks.replaceAll(s -> ItemStack.field_190927_a); }
	public boolean func_191420_l() { return stacks.stream().allMatch(ItemStack::func_190926_b); }
	public String func_70005_c_() { return "container.inventory"; }
	public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
	public boolean func_145818_k_() { return false; }
	public void func_70296_d() { }
}
