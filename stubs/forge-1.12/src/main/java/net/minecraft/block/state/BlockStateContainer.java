// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.state;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.properties.*;

public class BlockStateContainer {
	private final IBlockState base;

	public BlockStateContainer(Block b, IProperty<?>... properties) {
		base = new State(b, new LinkedHashMap<>());
		for (IProperty<?> p : properties) ((State) base).values.put(p, p.first());
	}
	public IBlockState func_177621_b() { return base; }

	record State(Block block, Map<IProperty<?>, Object> values) implements IBlockState {
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V v) {
			if (!values.containsKey(p)) throw new IllegalArgumentException(this + " has no " + p);
			// Each call builds a new State, so == between equal states fails here, while Minecraft
			// returns one shared instance per combination and also rejects values the property
			// does not allow.
			State s = new State(block, new LinkedHashMap<>(values));
			s.values.put(p, v);
			return s;
		}
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> p) { return (T) values.get(p); }
		public Block func_177230_c() { return block; }
		public String toString() { return block.getRegistryName() + values.toString().replace('{', '[').replace('}', ']').toLowerCase(); }
	}
}
