// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public class NBTTagCompound extends NBTBase {
	public final Map<String, Object> map = new LinkedHashMap<>();

	public short func_74765_d(String k) { return map.get(k) instanceof Short v ? v : 0; }
	public byte func_74771_c(String k) { return map.get(k) instanceof Byte v ? v : 0; }
	public String func_74779_i(String k) { return map.get(k) instanceof String v ? v : ""; }
	public NBTTagCompound func_74775_l(String k) { return map.get(k) instanceof NBTTagCompound v ? v : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String k, int type) { return map.get(k) instanceof NBTTagList v ? v : new NBTTagList(); }
	public NBTBase func_74781_a(String k) { return (NBTBase) map.get(k); }
	/**
	 * Bytes and shorts count as type 0 here, so asking for a number type, or 99 for any number,
	 * gives false, unlike Minecraft.
	 */
	public boolean func_150297_b(String k, int type) { Object v = map.get(k); return (v instanceof String ? 8 : v instanceof NBTTagList ? 9 : v instanceof NBTTagCompound ? 10 : 0) == type; }
	public void func_74777_a(String k, short v) { map.put(k, v); }
	public void func_74774_a(String k, byte v) { map.put(k, v); }
	public void func_74778_a(String k, String v) { map.put(k, v); }
	public void func_74782_a(String k, NBTBase v) { map.put(k, v); }
	public void func_82580_o(String k) { map.remove(k); }
	public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); map.forEach((k, v) -> c.map.put(k, v instanceof NBTBase t ? t.func_74737_b() : v)); return c; }
	public String toString() { return map.toString(); }
	public String keys() { return map.keySet().stream().map(k -> k + ":" + (map.get(k) instanceof NBTBase ? "{...}" : map.get(k))).collect(Collectors.joining(",", "{", "}")); }
}
