// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.properties;

public record PropertyEnum<T extends Enum<T>>(String name, T first) implements IProperty<T> {
	/**
	 * Only values[0] is kept, so no value is ever refused later; Minecraft keeps every allowed
	 * value and rejects the rest.
	 */
	@SafeVarargs public static <T extends Enum<T>> PropertyEnum<T> func_177706_a(String name, Class<T> c, T... values) { return new PropertyEnum<>(name, values[0]); }
	public String toString() { return name; }
}
