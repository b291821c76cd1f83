// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(); // WOOD
}
