// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.player.*;

public class PiglinAi {
	public static void m_34873_(Player player, boolean onlyIfSeen) {} // angerNearbyPiglins: there are no piglins
}
