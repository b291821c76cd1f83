// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.text;

public record TextComponentString(String text) implements ITextComponent {
	public String toString() { return text; }
}
