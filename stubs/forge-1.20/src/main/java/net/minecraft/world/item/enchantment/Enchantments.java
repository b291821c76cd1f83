// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44985_ = new Enchantment("minecraft:silk_touch"); // SILK_TOUCH
}
