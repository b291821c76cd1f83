// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.properties;

public record PropertyInteger(String name, Integer first) implements IProperty<Integer> {
	/**
	 * max is ignored here, so any value is accepted; Minecraft keeps min..max and rejects values
	 * outside it.
	 */
	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min); }
	public String toString() { return name; }
}
