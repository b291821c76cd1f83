// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
	Item m_5456_(); // asItem
}
