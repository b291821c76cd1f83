// Stand-in for Minecraft 1.12.2.
package net.minecraft.enchantment;

public record Enchantment(String name) { }
