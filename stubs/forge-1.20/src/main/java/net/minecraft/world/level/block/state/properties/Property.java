// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T> {
	public final String name;
	public final List<T> values;

	protected Property(String name, List<T> values) { this.name = name; this.values = values; }
}
