// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.core;

import java.util.*;
import net.minecraft.world.entity.player.*;

public enum Direction {
	DOWN(Axis.Y, 0, -1, 0), UP(Axis.Y, 0, 1, 0), NORTH(Axis.Z, 0, 0, -1), SOUTH(Axis.Z, 0, 0, 1), WEST(Axis.X, -1, 0, 0), EAST(Axis.X, 1, 0, 0);

	private final Axis axis;
	private final int dx, dy, dz;

	Direction(Axis axis, int dx, int dy, int dz) { this.axis = axis; this.dx = dx; this.dy = dy; this.dz = dz; }

	public Axis m_122434_() { return axis; } // getAxis

	// orderedByNearest: the six directions sorted by how closely they follow the player's look
	public static Direction[] m_122382_(Player p) {
		double yaw = Math.toRadians(p.yaw), pitch = Math.toRadians(p.pitch);
		double x = -Math.sin(yaw) * Math.cos(pitch), y = -Math.sin(pitch), z = Math.cos(yaw) * Math.cos(pitch);
		Direction[] all = values();
		Arrays.sort(all, Comparator.comparingDouble(d -> -(d.dx * x + d.dy * y + d.dz * z)));
		return all;
	}

	public enum Axis { X, Y, Z }
}
