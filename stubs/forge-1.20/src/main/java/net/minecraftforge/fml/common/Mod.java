// Stand-in for Forge (see README).
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		String modid() default "";
		Bus bus() default Bus.FORGE;
		Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER }; // sides; the stand-in game is a client and loads every subscriber

		enum Bus { FORGE, MOD }
	}
}
