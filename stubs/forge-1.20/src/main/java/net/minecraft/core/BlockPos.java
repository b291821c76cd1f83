// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int m_123341_() { return x; } // getX
	public int m_123342_() { return y; } // getY
	public int m_123343_() { return z; } // getZ
	/**
	 * Prints "1 2 3" here; Minecraft prints BlockPos{x=1, y=2, z=3}.
	 */
	@Override public String toString() { return x + " " + y + " " + z; }
}
