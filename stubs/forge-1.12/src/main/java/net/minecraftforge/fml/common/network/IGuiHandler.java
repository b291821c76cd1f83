// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public interface IGuiHandler {
	Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
	Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
