// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

/**
 * No DOWN and a different order from Minecraft, so ordinals differ.
 */
public enum EnumFacing { SOUTH, WEST, NORTH, EAST, UP;
	public enum Axis { X, Y, Z }
}
