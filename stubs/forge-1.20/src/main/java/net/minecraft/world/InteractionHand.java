// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
