// Stand-in for Minecraft 1.20 (see README): a creative tab's key.
package net.minecraft.resources;

public record ResourceKey(String name) {}
