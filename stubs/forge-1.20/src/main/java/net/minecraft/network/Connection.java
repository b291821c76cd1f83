// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.network;

public class Connection {}
