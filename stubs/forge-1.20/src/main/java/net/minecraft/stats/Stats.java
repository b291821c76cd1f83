// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.stats;

import net.minecraft.resources.*;

public class Stats {
	public static final StatType<ResourceLocation> f_12988_ = new StatType<>(); // CUSTOM
}
