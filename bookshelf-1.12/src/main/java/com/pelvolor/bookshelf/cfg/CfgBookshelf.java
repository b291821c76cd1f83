/*
 * Holds the bookshelf item rules: which items may be inserted, which count as books, and whether
 * silk touch is needed. preInit reads item names and the flag from the config file, and postInit
 * resolves the names into the server sets. The client sets are filled only through
 * setClientTables. The query methods choose the server or client data by the side FML reports.
 * preInit must run before postInit and getMessage, since the name arrays are null until it does.
 */
package com.pelvolor.bookshelf.cfg;

import com.pelvolor.bookshelf.net.MyMessage;

import java.util.HashSet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class CfgBookshelf {
	public Configuration configuration;
	
	/**
	 * Server-side insertable items that give no enchanting power; canInsert also accepts anything
	 * in books.
	 */
	public HashSet<Item> items = new HashSet<Item>();
	public HashSet<Item> books = new HashSet<Item>();
	/**
	 * Client copies, filled only by setClientTables; on the client side they stay empty until that
	 * runs.
	 */
	public HashSet<Item> client_items = new HashSet<Item>();
	public HashSet<Item> client_books = new HashSet<Item>();
	
	/**
	 * Raw names kept from the config so postInit can resolve them and getMessage can send them
	 * unresolved.
	 */
	String[] itemsRegistryNames;
	String[] booksRegistryNames;
	boolean silkRequired;
	boolean client_silkRequired;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		configuration = new Configuration(event.getSuggestedConfigurationFile());
		configuration.load();
		
		{ //items
			String comment = "This is the list of items that can be inserted in the bookshelf but will not give enchantment power to the table";
			String[] defaultValues = {"minecraft:painting","minecraft:paper","minecraft:filled_map","minecraft:item_frame","minecraft:map"};
			// If the key is absent, Forge adds it with the defaults and returns them; otherwise
			// the stored list is returned.
			itemsRegistryNames = configuration.get("bookshelf", "items", defaultValues, comment).getStringList();
		}

		{ //books
			String comment = "This is the list of items that can be inserted in the bookshelf and will give enchantment power to the table";
			String[] defaultValues = {"minecraft:book","minecraft:writable_book","minecraft:written_book","minecraft:enchanted_book"};
			booksRegistryNames = configuration.get("bookshelf", "books", defaultValues, comment).getStringList();
		}
		
		{ //silkTouch
			String comment = "If ture you need silk touch to harvest the full bookshelf";
			boolean defaultValues = true;
			silkRequired = configuration.getBoolean("silkTouchRequired", "bookshelf", defaultValues, comment);
		}
		
		// Writes the file back so any newly added default entries and comments are stored.
		configuration.save();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		setServerTables(itemsRegistryNames, booksRegistryNames, silkRequired);
	}
	
	/**
	 * Sets are only added to, never cleared, so repeated calls merge with the entries already
	 * held.
	 */
	public void setServerTables(String[] itemsRegistryNames, String[] booksRegistryNames, boolean silkRequired) {
		setTables(itemsRegistryNames, booksRegistryNames, items, books);
		this.silkRequired = silkRequired;
	}
	
	public void setClientTables(String[] itemsRegistryNames, String[] booksRegistryNames, boolean silkRequired) {
		setTables(itemsRegistryNames, booksRegistryNames, client_items, client_books);
		this.client_silkRequired = silkRequired;
	}	
	
	/**
	 * A name without a namespace resolves under "minecraft", so "paper" finds the same item as
	 * "minecraft:paper". A name whose lookup yields null is reported and skipped; for
	 * ["minecraft:paper", "foo:bar"] only paper ends up in the set.
	 */
	private void setTables(String[] itemsRegistryNames, String[] booksRegistryNames, HashSet<Item> setItems, HashSet<Item> setBooks) {
		for(int i = 0; i < itemsRegistryNames.length; i ++) {
			final Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemsRegistryNames[i]));
			if(it == null) {
				// The exception is only built to print a trace, never thrown, so the loop goes on
				// with the next name.
				new NullPointerException("config error: item not found: " + itemsRegistryNames[i]).printStackTrace();
				continue;
			}
			setItems.add(it);
		}
		
		for(int i = 0; i < booksRegistryNames.length; i ++) {
			final Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(booksRegistryNames[i]));
			if(it == null) {
				new NullPointerException("config error: item not found: " + booksRegistryNames[i]).printStackTrace();
				continue;
			}
			setBooks.add(it);
		}
	}
	
	public boolean isBook(ItemStack stack) {
		if(FMLCommonHandler.instance().getSide() == Side.SERVER) {
			return this.books.contains(stack.func_77973_b());
		}
		return this.client_books.contains(stack.func_77973_b());
	}
	
	public boolean canInsert(ItemStack stack) {
		if(FMLCommonHandler.instance().getSide() == Side.SERVER) {
			// An item listed only under books is still insertable, through isBook.
			return this.items.contains(stack.func_77973_b()) || isBook(stack);
		}
		return this.client_items.contains(stack.func_77973_b()) || isBook(stack);
	}
	
	public boolean needsSilkTouch() {
		if(FMLCommonHandler.instance().getSide() == Side.SERVER) {
			return silkRequired;
		}
		return client_silkRequired;
	}
	
	public IMessage getMessage(){
		// Items come first and books second; MyMessageHandler reads them back as data[0] and
		// data[1].
		return new MyMessage(new String[][]{ this.itemsRegistryNames , this.booksRegistryNames } , this.silkRequired);
	}
}
