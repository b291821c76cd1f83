// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Mod {
	/**
	 * Forge requires only modid and gives the other three elements defaults; here all four must be
	 * given.
	 */
	String modid();
	String name();
	String version();
	String acceptedMinecraftVersions();

	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD) @interface Instance { String value(); }
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD) @interface EventHandler { }
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @interface EventBusSubscriber { }
}
