// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();

	public int func_74745_c() { return list.size(); }
	/**
	 * Throws when out of range or not a compound; Minecraft returns an empty compound.
	 */
	public NBTTagCompound func_150305_b(int i) { return (NBTTagCompound) list.get(i); }
	public void func_74742_a(NBTBase t) { list.add(t); }
	public NBTTagList func_74737_b() { NBTTagList c = new NBTTagList(); list.forEach(t -> c.list.add(t.func_74737_b())); return c; }
	public String toString() { return list.toString(); }
}
