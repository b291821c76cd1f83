// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class InventoryHelper {
	public static void func_180175_a(World w, BlockPos p, IInventory inv) {
		// Adds each stack object to the drop list; Minecraft spawns item entities in the world
		// instead.
		for (int i = 0; i < inv.func_70302_i_(); i++) if (!inv.func_70301_a(i).func_190926_b()) w.drops.add(inv.func_70301_a(i));
	}
}
