// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
	public static final Registry<ResourceLocation> f_256771_ = new MappedRegistry<>(); // CUSTOM_STAT
}
