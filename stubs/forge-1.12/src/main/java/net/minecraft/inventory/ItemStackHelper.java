// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class ItemStackHelper {
	/**
	 * No bounds check; Minecraft gives empty for an out-of-range index.
	 */
	public static ItemStack func_188382_a(List<ItemStack> l, int i, int n) { n = Math.min(n, l.get(i).func_190916_E()); return n > 0 ? l.get(i).split(n, n) : ItemStack.field_190927_a; }
	public static ItemStack func_188383_a(List<ItemStack> l, int i) { return l.set(i, ItemStack.field_190927_a); }
	public static void func_191283_b(NBTTagCompound t, NonNullList<ItemStack> l) {
		NBTTagList items = t.func_150295_c("Items", 10);
		for (int i = 0; i < items.func_74745_c(); i++) if ((items.func_150305_b(i).func_74771_c("Slot") & 255) < l.size()) l.set(items.func_150305_b(i).func_74771_c("Slot") & 255, new ItemStack(items.func_150305_b(i)));
	}
}
