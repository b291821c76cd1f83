// Stand-in for Minecraft 1.20 (see README): text without language files, so a translatable text reads as its key.
package net.minecraft.network.chat;

import com.google.gson.*;

public interface Component {
	static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); } // translatable

	static MutableComponent m_237110_(String key, Object... args) { // translatable
		MutableComponent c = m_237115_(key);
		c.args = args;
		return c;
	}

	MutableComponent m_6881_(); // copy

	String getString();

	class Serializer {
		public static Component m_130701_(String json) { // fromJson
			JsonElement e = JsonParser.parseString(json);
			if (e.isJsonNull()) return null;
			if (e.isJsonPrimitive()) return new MutableComponent(e.getAsString(), null);
			JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
			if (o.has("text")) return new MutableComponent(o.get("text").getAsString(), null);
			if (o.has("translate")) return m_237115_(o.get("translate").getAsString());
			throw new JsonParseException("Don't know how to turn " + json + " into a Component");
		}

		public static String toJson(Component c) {
			JsonObject o = new JsonObject();
			// A translatable text is written as plain text of its key, where the game writes a
			// translate entry.
			o.addProperty("text", c.getString());
			return o.toString();
		}
	}
}
