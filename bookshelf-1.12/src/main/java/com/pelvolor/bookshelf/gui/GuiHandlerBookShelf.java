/*
 * Opens the bookshelf GUI for ID 0: the server side gets a ContainerBookShelf for the
 * TileEntityBookShelf at x, y, z, and the client side builds the same container through
 * getServerGuiElement and wraps it in a GuiBookShelf.
 */
package com.pelvolor.bookshelf.gui;

import com.pelvolor.bookshelf.tileentity.TileEntityBookShelf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandlerBookShelf implements IGuiHandler {

  @Override
  public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
    // Another ID or another tile entity gives null, and so does the client side.
    return ID == 0 && te instanceof TileEntityBookShelf ? new ContainerBookShelf(player, (TileEntityBookShelf) te) : null;
  }

  @Override
  public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    Object container = getServerGuiElement(ID, player, world, x, y, z);
    return container == null ? null : new GuiBookShelf((ContainerBookShelf) container);
  }
}
