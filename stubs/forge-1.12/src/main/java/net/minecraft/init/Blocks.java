// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;

public class Blocks {
	public static final Block field_150342_X = new Block(Material.field_151575_d).setRegistryName("minecraft", "bookshelf").func_149663_c("bookshelf"); // BOOKSHELF
	public static final Block field_150344_f = new Block(Material.field_151575_d).setRegistryName("minecraft", "planks").func_149663_c("planks"); // PLANKS
}
