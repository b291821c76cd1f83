// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Nothing is lowercased here, unlike Minecraft, which lowercases namespace and path.
	 */
	public ResourceLocation(String s) { this(s.contains(":") ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1)); }
	public String func_110623_a() { return path; }
	public String toString() { return namespace + ":" + path; }
}
