// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.*;

public record TextComponentTranslation(String key, Object... args) implements ITextComponent {
	public String toString() { return String.format(I18n.func_74838_a(key), args); }
}
