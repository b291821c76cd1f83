// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
	public static CompoundTag m_18976_(CompoundTag tag, NonNullList<ItemStack> items, boolean alwaysPutTag) { // saveAllItems
		List<CompoundTag> list = new ArrayList<>();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).m_41619_()) {
				CompoundTag t = items.get(i).save(new CompoundTag());
				// The game writes the slot as a byte; here it is an int, which the load method
				// below reads back.
				t.m_128405_("Slot", i);
				list.add(t);
			}
		}
		if (!list.isEmpty() || alwaysPutTag) tag.putList("Items", list);
		return tag;
	}

	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) { // loadAllItems
		for (CompoundTag t : tag.getList("Items")) {
			int slot = t.m_128451_("Slot");
			if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.of(t));
		}
	}

	public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { // removeItem
		return slot >= 0 && slot < items.size() && amount > 0 && !items.get(slot).m_41619_() ? items.get(slot).split(amount) : ItemStack.f_41583_;
	}

	public static ItemStack m_18966_(List<ItemStack> items, int slot) { // takeItem
		return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
	}
}
