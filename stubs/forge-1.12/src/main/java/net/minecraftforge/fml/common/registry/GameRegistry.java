// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.gameevent.*;

public class GameRegistry {
	public static final Map<Object, Object> TILES = new HashMap<>();
	private static final List<ItemStack[]> RECIPES = new ArrayList<>(); // result, then 3x3 grid

	public static void registerTileEntity(Class<? extends TileEntity> c, String key) { TILES.put(c, key); TILES.put(key, c); }
	public static void addRecipe(ItemStack out, Object... params) {
		ItemStack[] r = new ItemStack[10];
		r[0] = out;
		// Pattern rows come first, then character and stack pairs; a pattern matches only its
		// exact cells from the top-left, unlike the game's shaped recipes, which may sit anywhere
		// in the grid.
		for (int i = 0; params[i] instanceof String row; i++)
			for (int x = 0; x < row.length(); x++) for (int k = i + 1; k < params.length - 1; k++) if (params[k].equals(row.charAt(x))) r[1 + i * 3 + x] = (ItemStack) params[k + 1];
		RECIPES.add(r);
	}
	public static ItemStack craft(EntityPlayer player, ItemStack[] grid) {
		for (ItemStack[] r : RECIPES) {
			int i = 1;
			while (i < 10 && (r[i] == null ? grid[i - 1].func_190926_b() : r[i].func_77969_a(grid[i - 1]))) i++;
			if (i < 10) continue;
			StandInLoader.post(new PlayerEvent.ItemCraftedEvent(player, r[0].func_77946_l()));
			return r[0].func_77946_l();
		}
		return ItemStack.field_190927_a;
	}
}
