// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected int f_97726_ = 176; // imageWidth
	protected int f_97727_ = 166; // imageHeight
	public int f_96543_; // width
	public int f_96544_; // height
	public final T menu;
	public final Component title;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; this.title = title; }

	public void init(int width, int height) { f_96543_ = width; f_96544_ = height; }
	/**
	 * Draws the background only; Minecraft also draws slots, items and labels.
	 */
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { m_7286_(g, partialTick, mouseX, mouseY); } // render
	protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY); // renderBg
	public void m_280273_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {} // renderBackground: no world behind to dim
	protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) {} // renderTooltip: no slot under the mouse
}
