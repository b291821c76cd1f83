/*
 * Registers six shaped recipes, each yielding one of the ModBookshelf bookshelf blocks, and calls
 * func_71064_a on the player whenever a crafted result is one of those six blocks. init is static
 * and works on its own, while the event method runs only for an instance registered on Forge's
 * event bus.
 */
package com.pelvolor.bookshelf.crafting;

import com.pelvolor.bookshelf.ModBookshelf;

import net.minecraft.block.BlockPlanks;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.AchievementList;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CraftingHandler {

	@SubscribeEvent
	public void onItemCraftedEvent(PlayerEvent.ItemCraftedEvent e) {
		// Compares the Item from e.crafting by reference against each bookshelf's Item, so any
		// other crafted result leaves the player untouched.
		if (e.crafting.func_77973_b() == Item.func_150898_a(ModBookshelf.bookshelf_acacia)
				|| e.crafting.func_77973_b() == Item.func_150898_a(ModBookshelf.bookshelf_oak)
				|| e.crafting.func_77973_b() == Item.func_150898_a(ModBookshelf.bookshelf_big_oak)
				|| e.crafting.func_77973_b() == Item.func_150898_a(ModBookshelf.bookshelf_birch)
				|| e.crafting.func_77973_b() == Item.func_150898_a(ModBookshelf.bookshelf_jungle)
				|| e.crafting.func_77973_b() == Item.func_150898_a(ModBookshelf.bookshelf_spruce))
			e.player.func_71064_a(AchievementList.field_187974_G, 1);
	}

	public static void init() {
		// Two full rows of 'P' around an empty middle row take six ingredients for one bookshelf;
		// the damage value of 'P' comes from one BlockPlanks.EnumType constant, so each recipe
		// accepts only that variant.
		GameRegistry.addRecipe(new ItemStack(ModBookshelf.bookshelf_acacia),
				"PPP", "   ", "PPP", 'P', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.ACACIA.func_176839_a()));

		GameRegistry.addRecipe(new ItemStack(ModBookshelf.bookshelf_oak),
				"PPP", "   ", "PPP", 'P', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.OAK.func_176839_a()));

		GameRegistry.addRecipe(new ItemStack(ModBookshelf.bookshelf_big_oak),
				"PPP", "   ", "PPP", 'P', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()));

		GameRegistry.addRecipe(new ItemStack(ModBookshelf.bookshelf_birch),
				"PPP", "   ", "PPP", 'P', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a()));

		GameRegistry.addRecipe(new ItemStack(ModBookshelf.bookshelf_jungle),
				"PPP", "   ", "PPP", 'P', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.JUNGLE.func_176839_a()));

		GameRegistry.addRecipe(new ItemStack(ModBookshelf.bookshelf_spruce),
				"PPP", "   ", "PPP", 'P', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.SPRUCE.func_176839_a()));
	}
}
