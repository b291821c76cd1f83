// Stand-in for Minecraft 1.12.2: drawing records what it is asked to draw.
package net.minecraft.client.gui.inventory;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.inventory.*;

public abstract class GuiContainer {
	private final List<String> drawn = new ArrayList<>();
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r; // xSize, ySize, guiLeft, guiTop
	protected Minecraft field_146297_k;

	public GuiContainer(Container c) { }
	/**
	 * Records a text line naming the bound texture instead of drawing a textured quad as Minecraft
	 * does.
	 */
	public void func_73729_b(int x, int y, int u, int v, int w, int h) { drawn.add("blit " + field_146297_k.func_110434_K().bound + " at " + x + "," + y + " from " + u + "," + v + " size " + w + "x" + h); }
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	public List<String> draw(int width, int height) {
		field_146297_k = new Minecraft(new TextureManager());
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
		func_146976_a(0, 0, 0);
		return drawn;
	}
}
