// Stand-in for Forge (see README).
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public String getModId() { return modId; }

	public enum Type { SERVER }
}
