// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.*;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	/**
	 * Forge takes the side from the running game; here it is whatever this field is set to.
	 */
	public static Side side = Side.CLIENT; // SERVER: a dedicated server

	public static FMLCommonHandler instance() { return INSTANCE; }
	public Side getSide() { return side; }
}
