// Stand-in for Forge (see README).
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new MappedRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new MappedRegistry<>();
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new MappedRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new MappedRegistry<>();
}
