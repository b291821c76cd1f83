// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.resources;

public class ResourceLocation {
	private final String id;

	/**
	 * Nothing checks the characters here, where the game throws on an invalid id.
	 */
	public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }

	@Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.id.equals(id); }
	@Override public int hashCode() { return id.hashCode(); }
	@Override public String toString() { return id; }
}
