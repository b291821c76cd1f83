// Stand-in for Minecraft 1.20 (see README): an NBT compound whose values are Integer, String, CompoundTag or List<CompoundTag>.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; } // getInt
	public void m_128405_(String key, int value) { tags.put(key, value); } // putInt
	public void putString(String key, String value) { tags.put(key, value); }
	public void putList(String key, List<CompoundTag> value) { tags.put(key, value); }
	public void m_128473_(String key) { tags.remove(key); } // remove
	public boolean m_128456_() { return tags.isEmpty(); } // isEmpty
	public void m_128365_(String key, CompoundTag value) { tags.put(key, value); } // put
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); } // getCompound
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; } // getString

	@SuppressWarnings("unchecked")
	public List<CompoundTag> getList(String key) { return tags.get(key) instanceof List l ? l : new ArrayList<>(); }

	/**
	 * Type 99, which the game accepts for any numeric tag, gives false here.
	 */
	public boolean m_128425_(String key, int type) { // contains; 3 int, 8 string, 9 list, 10 compound
		Object v = tags.get(key);
		return type == (v instanceof Integer ? 3 : v instanceof String ? 8 : v instanceof List ? 9 : v instanceof CompoundTag ? 10 : 0);
	}

	public CompoundTag m_6426_() { // copy
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, copyOf(v)));
		return copy;
	}

	private static Object copyOf(Object v) {
		return v instanceof CompoundTag t ? t.m_6426_() : v instanceof List<?> l ? new ArrayList<>(l.stream().map(CompoundTag::copyOf).toList()) : v;
	}

	@Override public boolean equals(Object o) { return o instanceof CompoundTag t && tags.equals(t.tags); }
	@Override public int hashCode() { return tags.hashCode(); }

	@Override public String toString() {
		StringJoiner j = new StringJoiner(",", "{", "}");
		// Strings are quoted without escaping, unlike the game's text form, which escapes quotes
		// and backslashes.
		tags.forEach((k, v) -> j.add(k + ":" + (v instanceof String ? "\"" + v + "\"" : v)));
		return j.toString();
	}
}
