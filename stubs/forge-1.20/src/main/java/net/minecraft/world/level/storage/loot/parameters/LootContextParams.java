// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public class LootContextParams {
	public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>(); // TOOL
	public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>(); // BLOCK_ENTITY
}
