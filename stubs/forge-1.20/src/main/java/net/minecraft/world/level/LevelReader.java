// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;

public interface LevelReader extends BlockGetter {
	BlockEntity m_7702_(BlockPos pos); // getBlockEntity
}
