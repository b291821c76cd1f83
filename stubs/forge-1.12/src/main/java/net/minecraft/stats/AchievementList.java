// Stand-in for Minecraft 1.12.2 (not in the real game).
package net.minecraft.stats;

public class AchievementList {
	public static final StatBase field_187974_G = new StatBase("achievement.field_187974_G");
}
