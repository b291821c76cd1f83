// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot s) { field_75151_b.add(s); return s; }
	public abstract boolean func_75145_c(EntityPlayer player);
	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
	protected boolean func_75135_a(ItemStack s, int start, int end, boolean reverse) {
		int n = s.func_190916_E();
		for (int k = 0; k < 2 * (end - start); k++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - k % (end - start) : start + k % (end - start));
			if (slot.func_75216_d() == k < end - start) click(slot, s);
		}
		return s.func_190916_E() < n;
	}
	public static int click(Slot slot, ItemStack s) { // how many the slot took
		ItemStack t = slot.func_75211_c();
		// Limits by the inventory's limit only; Minecraft's merging also caps at the item's own
		// maximum stack size.
		int n = s.func_190926_b() ? 0 : Math.min(s.func_190916_E(), slot.inv.func_70297_j_() - t.func_190916_E());
		if (n <= 0 || !slot.func_75214_a(s) || slot.func_75216_d() && !(t.func_77969_a(s) && ItemStack.func_77970_a(t, s))) return 0;
		slot.func_75215_d(s.split(n + t.func_190916_E(), n));
		return n;
	}
}
