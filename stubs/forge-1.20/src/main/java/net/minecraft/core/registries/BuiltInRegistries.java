// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class BuiltInRegistries {
	public static final Registry<ResourceLocation> f_256771_ = new MappedRegistry<>(); // CUSTOM_STAT
}
