// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

/**
 * Not a subclass of Block here, unlike Minecraft's BlockPlanks.
 */
public class BlockPlanks {
	public enum EnumType { OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;
		public int func_176839_a() { return ordinal(); }
	}
}
