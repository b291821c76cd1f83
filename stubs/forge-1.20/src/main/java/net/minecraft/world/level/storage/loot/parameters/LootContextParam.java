// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {}
