// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.block.model;

public record ModelResourceLocation(String location, String variant) {
	/**
	 * Unlike Minecraft, no lowercasing and no default minecraft namespace.
	 */
	public String toString() { return location + "#" + variant; }
}
