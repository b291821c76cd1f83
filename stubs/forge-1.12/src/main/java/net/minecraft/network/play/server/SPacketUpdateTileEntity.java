// Stand-in for Minecraft 1.12.2.
package net.minecraft.network.play.server;

import net.minecraft.nbt.*;
import net.minecraft.util.math.*;

public record SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound func_148857_g) { }
