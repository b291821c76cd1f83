// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase func_74737_b();
	/**
	 * Compares text, so two compounds with the same entries in another key order differ here,
	 * unlike Minecraft.
	 */
	public boolean equals(Object o) { return o instanceof NBTBase && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
}
