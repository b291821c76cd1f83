// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
	public static class Builder {
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public <T> Builder with(LootContextParam<T> param, T value) { params.put(param, value); return this; }

		@SuppressWarnings("unchecked")
		public <T> T m_287159_(LootContextParam<T> param) { return (T) params.get(param); } // getOptionalParameter
	}
}
