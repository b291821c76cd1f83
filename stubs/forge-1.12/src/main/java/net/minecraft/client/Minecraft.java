// Stand-in for Minecraft 1.12.2.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.*;

public record Minecraft(TextureManager func_110434_K) { }
