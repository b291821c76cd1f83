/*
 * Client-only container screen for a BookshelfMenu that draws the shulker box container texture,
 * centred, as its background. The constructor adds one to f_97727_, and m_7286_ uses that raised
 * value both for centring and as the drawn height.
 */
package com.pelvolor.bookshelf.inventory;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BookshelfScreen extends AbstractContainerScreen<BookshelfMenu> {
	private static final ResourceLocation CONTAINER_TEXTURE = new ResourceLocation("textures/gui/container/shulker_box.png");

	public BookshelfScreen(BookshelfMenu inventorySlotsIn, Inventory playerInventory, Component screenText) {
		super(inventorySlotsIn, playerInventory, screenText);
		this.f_97727_++;
	}

	@Override
	public void m_86412_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super so its output is drawn first, and m_7025_ runs last with the
		// mouse coordinates.
		this.m_7333_(matrixStack);
		super.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
		this.m_7025_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1F, 1F, 1F, 1F);
		RenderSystem.m_157456_(0, CONTAINER_TEXTURE);
		// Integer division centres the region; for example, f_96543_ 400 and f_97726_ 176 give i =
		// 112, and an odd difference rounds down.
		int i = (this.f_96543_ - this.f_97726_) / 2;
		int j = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(matrixStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
	}
}
