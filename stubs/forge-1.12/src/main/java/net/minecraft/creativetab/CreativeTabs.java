// Stand-in for Minecraft 1.12.2.
package net.minecraft.creativetab;

public record CreativeTabs(String label) {
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	public String toString() { return label; }
}
