// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Object> values;

	public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }

	public Block m_60734_() { return block; } // getBlock

	/**
	 * A property the block lacks is simply added here; Minecraft throws.
	 */
	public <T> BlockState m_61124_(Property<T> property, T value) { // setValue
		Map<Property<?>, Object> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_61143_(Property<T> property) { return (T) values.get(property); } // getValue

	/**
	 * Equality is by value here; Minecraft reuses one instance per state.
	 */
	@Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
	@Override public int hashCode() { return values.hashCode(); }
	@Override public String toString() { return values.entrySet().stream().map(e -> e.getKey().name + "=" + e.getValue().toString().toLowerCase()).collect(Collectors.joining(",", "[", "]")); }
}
