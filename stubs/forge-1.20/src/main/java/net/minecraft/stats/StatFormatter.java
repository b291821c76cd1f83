// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.stats;

public interface StatFormatter {
	StatFormatter f_12873_ = String::valueOf; // DEFAULT

	String format(int value);
}
