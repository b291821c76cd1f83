// Stand-in for Minecraft 1.12.2.
package net.minecraft.stats;

public record StatBase(String id) { }
