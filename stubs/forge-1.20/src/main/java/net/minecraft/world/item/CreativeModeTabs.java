// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey f_256791_ = new ResourceKey("functional_blocks");
}
