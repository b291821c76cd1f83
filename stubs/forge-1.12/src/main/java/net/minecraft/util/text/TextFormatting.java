// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.text;

public enum TextFormatting { ITALIC;
	public String toString() { return "\u00a7o"; }
}
