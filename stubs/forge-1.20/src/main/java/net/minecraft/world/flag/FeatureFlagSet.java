// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.flag;

public class FeatureFlagSet {
	public static FeatureFlagSet m_246902_() { return new FeatureFlagSet(); } // of
}
