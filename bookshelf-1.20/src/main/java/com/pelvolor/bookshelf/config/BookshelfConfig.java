/*
 * Defines a server config spec with a silk-touch flag and two lists of item ids, and turns them
 * into static sets once the spec is loaded. load registers the spec and binds it directly to a
 * file read from the config directory. setupItems does nothing until the spec is loaded, then
 * resolves each id through the item registry into items, which can only be inserted, and books,
 * which are counted. isBook and canInsert read those sets, so setupItems must have run before
 * them.
 */
package com.pelvolor.bookshelf.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

public class BookshelfConfig {

	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Copied from the spec by setupItems; it stays false until then.
	 */
	public static boolean silkRequired;
	/**
	 * Replaced as a whole on each setupItems call and null until the first one.
	 */
	public static HashSet<Item> items;
	public static HashSet<Item> books;
	
	public static final ForgeConfigSpec server_config;
	private static final ForgeConfigSpec.BooleanValue silkRequiredValue; 
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> itemsValue;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> booksValue;
		
	static {

		ForgeConfigSpec.Builder server_builder = new ForgeConfigSpec.Builder();

		server_builder.comment("Bookshelf Config");

		silkRequiredValue = server_builder
				.comment("If true you need silk touch enchantment to harvest the whole bookshelf without breaking it")	
				.define("bookshelves.silktouchRequired", true);

		String itemsComment = "This is the list of items that can be inserted in a bookshelf but will not give "
				+"enchantment power to the table"; 
		String[] defaultItems = {
				"minecraft:painting",
				"minecraft:paper",
				"minecraft:filled_map",
				"minecraft:item_frame",
				"minecraft:glow_item_frame",
				"minecraft:map",
		};
		itemsValue = server_builder
				.comment(itemsComment)	
				.defineList("bookshelves.items", Arrays.asList(defaultItems), t-> {return true;});

		String booksComment = "This is the list of items that can be inserted in a bookshelf "
				+"and will give enchantment power to the table"; 
		String[] defaultBooks = {
				"minecraft:book",
				"minecraft:writable_book",
				"minecraft:written_book",
				"minecraft:enchanted_book",
		};
		booksValue = server_builder
				.comment(booksComment)	
				.defineList("bookshelves.books", Arrays.asList(defaultBooks), t-> {return true;});

		server_config = server_builder.build();
	}
	
	public static boolean isLoaded() {
		return server_config.isLoaded();
	}
	
	public static boolean isCorrecting() {
		return server_config.isCorrecting();
	}
	
	public static void load(final String file) {
		LOGGER.debug("load filename="+file);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, BookshelfConfig.server_config);
		// Resolves the given file name inside the config directory, so the name is a relative path
		// under it.
		final String path = FMLPaths.CONFIGDIR.get().resolve(file).toString();
		final CommentedFileConfig fileConfig = CommentedFileConfig.builder(new File(path))
				.sync()
				.writingMode(WritingMode.REPLACE)
				.build();
		
		fileConfig.load();
		// Binds the spec to the file that was just loaded, so its values can be read right away.
		server_config.setConfig(fileConfig);
	}
	

	public static void setupItems() {
		LOGGER.debug("setupItems isLoaded()="+isLoaded());
		// Returning early leaves silkRequired, items and books as they were, which is null for the
		// sets on a first call.
		if (!isLoaded()) {
			return;
		}
		
		silkRequired = silkRequiredValue.get();
		items = new HashSet<>();
		List<? extends String> itemIds = itemsValue.get();
		for (String it : itemIds) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(it));
			LOGGER.debug("processing "+it+": it="+item);
			// Ids that resolve to nothing or to the air item are logged and skipped, so one bad
			// entry does not stop the rest from loading.
			if (item == null || item == Items.f_41852_) {
				LOGGER.warn("config error: skipping item: " +it);
			} else {
				items.add(item);
			}
		}

		books = new HashSet<>();
		List<? extends String> bookIds = booksValue.get();
		for (String it : bookIds) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(it));
			LOGGER.debug("processing "+it+": it="+item);
			if (item == null || item == Items.f_41852_) {
				LOGGER.warn("config error: skipping book: " +it);
			} else {
				books.add(item);
			}
		}

		LOGGER.debug("silkRequired="+silkRequired);
		LOGGER.debug("items="+items);
		LOGGER.debug("books="+books);
	}

	public static final boolean isBook(ItemStack itemStack) {
		// Matches on item type only, so any tag or count on the stack is ignored.
		return books.contains(itemStack.m_41720_());
	}

	/**
	 * An item that is in either list can go in; an item in both lists is simply accepted.
	 */
	public static boolean canInsert(ItemStack itemStack) {
		boolean ok = false;
		ok |= items.contains(itemStack.m_41720_());
		ok |= books.contains(itemStack.m_41720_());
		return ok;
	}

}
