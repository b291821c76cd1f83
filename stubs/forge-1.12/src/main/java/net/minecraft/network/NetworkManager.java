// Stand-in for Minecraft 1.12.2.
package net.minecraft.network;

public class NetworkManager { }
