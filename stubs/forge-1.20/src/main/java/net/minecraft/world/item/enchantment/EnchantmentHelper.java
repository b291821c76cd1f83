// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
	public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41783_() == null) return 0;
		for (CompoundTag e : stack.m_41783_().getList("Enchantments")) {
			// Unlike Minecraft, the level is not clamped to 0–255.
			if (e.m_128461_("id").equals(enchantment.id())) return e.m_128451_("lvl");
		}
		return 0;
	}
}
