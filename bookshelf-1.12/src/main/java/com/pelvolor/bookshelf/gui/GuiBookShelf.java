/*
 * A client-only screen for ContainerBookShelf whose whole background is the vanilla shulker box
 * texture.
 */
package com.pelvolor.bookshelf.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiBookShelf extends GuiContainer {

  private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/shulker_box.png");

  public GuiBookShelf(ContainerBookShelf container) {
    super(container);
    // One pixel taller than the default, as the 1.20 screen.
    ++this.field_147000_g;
  }

  @Override
  protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
    // Binds the texture and blits it from its top-left corner, using the height raised by one in
    // the constructor.
    this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
  }
}
