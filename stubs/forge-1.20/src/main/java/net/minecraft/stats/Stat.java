// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.stats;

public record Stat<T>(T value, StatFormatter formatter) {}
