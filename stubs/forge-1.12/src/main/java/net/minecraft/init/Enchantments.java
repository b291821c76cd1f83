// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.enchantment.*;

public class Enchantments {
	public static final Enchantment field_185306_r = new Enchantment("minecraft:silk_touch"); // SILK_TOUCH
}
