// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
	private final Map<T, Stat<T>> stats = new HashMap<>();

	public Stat<T> m_12899_(T value, StatFormatter formatter) { return stats.computeIfAbsent(value, v -> new Stat<>(v, formatter)); } // get
}
