// Stand-in for Forge (see README).
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new MappedRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new MappedRegistry<>();
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new MappedRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new MappedRegistry<>();
}
