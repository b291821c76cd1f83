// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Container {
	int m_6643_(); // getContainerSize
	boolean m_7983_(); // isEmpty
	ItemStack m_8020_(int slot); // getItem
	ItemStack m_7407_(int slot, int amount); // removeItem
	ItemStack m_8016_(int slot); // removeItemNoUpdate
	void m_6836_(int slot, ItemStack stack); // setItem
	boolean m_6542_(Player player); // stillValid
	void m_6211_(); // clearContent
	void m_6596_(); // setChanged
	default int m_6893_() { return 64; } // getMaxStackSize
}
