/*
 * Client-only screen for a BookshelfMenu that draws the shulker box container texture centered in
 * the window, with an area one pixel taller than the superclass default set in the constructor
 * before any drawing.
 */
package com.pelvolor.bookshelf.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BookshelfScreen extends AbstractContainerScreen<BookshelfMenu> {

    /**
     * Shared by every instance, and read from its top-left corner.
     */
    private static final ResourceLocation CONTAINER_TEXTURE =
            new ResourceLocation("textures/gui/container/shulker_box.png");

    public BookshelfScreen(BookshelfMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // One pixel taller than the default image height
        this.f_97727_++;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ draws before the superclass output and m_280072_ after it, so their output
        // lies beneath and above it in that order.
        m_280273_(guiGraphics, mouseX, mouseY, partialTick);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // For example, with f_96543_ 320 and f_97726_ 176, x is (320 - 176) / 2 = 72, and integer
        // division drops any odd pixel.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        // This uses f_97727_ after the constructor's increment, so y and the drawn height both
        // include the extra row.
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(CONTAINER_TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }
}
