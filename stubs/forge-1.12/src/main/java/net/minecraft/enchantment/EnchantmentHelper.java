// Stand-in for Minecraft 1.12.2: levels are kept in the tag's "ench" compound.
package net.minecraft.enchantment;

import net.minecraft.item.*;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment e, ItemStack s) { return s.func_77978_p() == null ? 0 : s.func_77978_p().func_74775_l("ench").func_74765_d(e.name()); }
	public static void enchant(ItemStack s, Enchantment e, int level) { s.func_190925_c("ench").func_74777_a(e.name(), (short) level); }
}
