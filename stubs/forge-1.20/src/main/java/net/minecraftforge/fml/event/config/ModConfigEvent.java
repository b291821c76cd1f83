// Stand-in for Forge (see README).
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.*;

public class ModConfigEvent {
	private final ModConfig config;

	ModConfigEvent(ModConfig config) { this.config = config; }

	public ModConfig getConfig() { return config; }

	/**
	 * Only Loading exists; Forge also fires Reloading.
	 */
	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) { super(config); }
	}
}
