// Stand-in for Forge (see README).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Target(ElementType.TYPE)
public @interface OnlyIn {
	Dist value();
}
