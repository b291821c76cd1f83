// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;

public class GuiGraphics { // records what it is asked to draw
	public final List<String> calls = new ArrayList<>();

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { // blit
		calls.add("blit " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}
}
