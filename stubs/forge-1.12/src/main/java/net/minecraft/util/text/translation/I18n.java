// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.text.translation;

import java.util.*;

public class I18n {
	private static final Map<String, String> TEXTS = Map.of("container.shulkerBox.more", "and %s more...");

	/**
	 * Knows only the one key above, where the game reads full language files; any other key comes
	 * back unchanged.
	 */
	public static String func_74838_a(String key) { return TEXTS.getOrDefault(key, key); }
}
