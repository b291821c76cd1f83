// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(List<E> list) { this.list = list; }
	public static <E> NonNullList<E> func_191197_a(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill))); }
	public E get(int i) { return list.get(i); }
	/**
	 * No null check here; Minecraft rejects a null element.
	 */
	public E set(int i, E e) { return list.set(i, e); }
	public int size() { return list.size(); }
}
