// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
