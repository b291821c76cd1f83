// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
	private final String text, key;
	Object[] args = {};
	private String appended = "";
	public ChatFormatting style;

	public MutableComponent(String text, String key) { this.text = text; this.key = key; }

	public MutableComponent m_130946_(String s) { appended += s; return this; } // append
	public MutableComponent m_130940_(ChatFormatting f) { style = f; return this; } // withStyle

	public MutableComponent m_6881_() { // copy
		MutableComponent c = new MutableComponent(text, key);
		c.args = args;
		c.appended = appended;
		c.style = style;
		return c;
	}

	/**
	 * The game shows the bare key when no translation exists; this appends the arguments, as in
	 * key[1, 2].
	 */
	public String getString() { return (key == null ? text : args.length == 0 ? key : key + Arrays.toString(args)) + appended; }
	@Override public String toString() { return getString(); }
}
