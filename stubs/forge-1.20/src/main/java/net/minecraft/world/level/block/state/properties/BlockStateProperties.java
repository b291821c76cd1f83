// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> f_61364_ = new EnumProperty<>("axis", List.of(Direction.Axis.X, Direction.Axis.Z)); // HORIZONTAL_AXIS
}
