// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.phys;

public class BlockHitResult {}
