/*
 * Registers the mod's blocks, items, one block entity type and one menu type through deferred
 * registers. The static initializer creates one block and one matching block item for every pair
 * of wood name and suffix, so 11 × 8 = 88 of each, stored in flat arrays. The constructor loads
 * the config file and then attaches the four registers to the mod event bus, which is when the
 * queued suppliers actually run. Nested subscriber classes do the rest: one binds the menu screen
 * on the client, and the other creates the open stat at common setup, reacts to config events and
 * fills a creative tab.
 */
package com.pelvolor.bookshelf;

import com.mojang.logging.LogUtils;
import com.pelvolor.bookshelf.block.BookshelfBlock;
import com.pelvolor.bookshelf.block.entity.BookshelfBlockEntity;
import com.pelvolor.bookshelf.config.BookshelfConfig;
import com.pelvolor.bookshelf.inventory.BookshelfMenu;
import com.pelvolor.bookshelf.inventory.BookshelfScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.slf4j.Logger;

@Mod(BookshelfMod.MODID)
public class BookshelfMod {
	/**
	 * Used as the registry namespace, as the config file prefix and as the filter for config
	 * events.
	 */
	public static final String MODID = "pietros_bookshelf";
	public static final String MODNAME = "Pietro's bookshelf Mod";
	public static final String VERSION = "1.3.10-"+"1.20.2-48.0.1";
	private static final Logger LOGGER = LogUtils.getLogger();

	public static final DeferredRegister<Block> BLOCKS_REGISTER = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
	public static final DeferredRegister<Item> ITEMS_REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			MODID);

	/**
	 * A block's position in this array is its wood index, which the block keeps and later uses to
	 * find its drop item, so the order must stay the same as the item layout.
	 */
	public static final String[] WOODS = { "acacia", "dark_oak", "birch", "crimson", "jungle", "oak", "spruce",
			"warped", "mangrove", "cherry", "bamboo" };
	/**
	 * The suffix index becomes the block's disposition; index 0, the empty suffix, is the plain
	 * variant that the creative tab and the block's item lookup both use.
	 */
	public static final String[] SUFF = { "", "_1", "_2", "_3", "_4", "_5", "_6", "_7" };

	/**
	 * Both arrays are indexed as wood * SUFF.length + suffix; for example wood 9 with "_3" gives 9
	 * * 8 + 3 = 75, out of 88 entries.
	 */
	public static final RegistryObject<BookshelfBlock>[] BLOCKS = new RegistryObject[WOODS.length * SUFF.length];
	public static final RegistryObject<Item>[] ITEMS = new RegistryObject[WOODS.length * SUFF.length];

	public static final RegistryObject<BlockEntityType<BookshelfBlockEntity>> BLOCK_ENTITY_TYPE;

	/**
	 * Each get() needs the block to be registered already, so this must only run from a supplier
	 * that executes after block registration, as the block entity type supplier does.
	 */
	public static BookshelfBlock[] getBlocksArray() {
		BookshelfBlock[] ret = new BookshelfBlock[BLOCKS.length];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = BLOCKS[i].get();
		}

		return ret;
	}

	static {
		for (int i = 0; i < WOODS.length; i++) {
			// Final copies are needed because the lambdas below capture them, and loop counters
			// are not effectively final.
			final int w = i;
			for (int j = 0; j < SUFF.length; j++) {
				final int d = j;
				int index = w * SUFF.length + d;
				BLOCKS[index] = BLOCKS_REGISTER.register("bookshelf_" + WOODS[w] + SUFF[d],
						() -> new BookshelfBlock(BlockBehaviour.Properties.m_284310_()
								.m_284180_(MapColor.f_283825_)
								.m_280658_(NoteBlockInstrument.BASS).m_60978_(1.5F)
								.m_60918_(SoundType.f_56736_)
								.m_278183_(), w, d));

				// The item supplier looks up BLOCKS[index] lazily, so it works as long as blocks
				// register before items.
				ITEMS[index] = ITEMS_REGISTER.register("bookshelf_" + WOODS[w] + SUFF[d],
						() -> new BlockItem(BLOCKS[index].get(), new Item.Properties()));
			}
		}

		// The one block entity type is valid for all 88 bookshelf blocks, taken from
		// getBlocksArray when the supplier runs.
		BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPES.register("gcm_bookshelf_block_entity",
				() -> BlockEntityType.Builder.m_155273_(BookshelfBlockEntity::new, getBlocksArray())
						.m_58966_(null));
	}

	public static FeatureFlagSet feature = FeatureFlagSet.m_246902_();

	public static final RegistryObject<MenuType<BookshelfMenu>> MENU_TYPE = MENU_TYPES.register("gcm_bookshelf_menu",
			() -> new MenuType<>(BookshelfMenu::new, feature));
	
	/**
	 * Stays null until common setup assigns it; the block's use handler reads it when a player
	 * opens a shelf.
	 */
	public static Stat<ResourceLocation> OPEN_BOOKSHELF;

	public BookshelfMod() {
		// Loaded before any registration, from a file named "pietros_bookshelf-server.toml".
		BookshelfConfig.load(MODID+"-server.toml");
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		BLOCKS_REGISTER.register(modEventBus);
		ITEMS_REGISTER.register(modEventBus);
		BLOCK_ENTITY_TYPES.register(modEventBus);
		MENU_TYPES.register(modEventBus);

		MinecraftForge.EVENT_BUS.register(this);
	}

	@Mod.EventBusSubscriber(modid = BookshelfMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModEvents {
		@SuppressWarnings("deprecation")
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// Pairs the registered menu type with a BookshelfScreen factory so that menus opened
			// by the server can be shown on the client.
			MenuScreens.m_96206_(BookshelfMod.MENU_TYPE.get(),
			    (menu, inventory, title) -> new BookshelfScreen(menu, inventory, title));
		}
	}

	@Mod.EventBusSubscriber(modid = BookshelfMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class ModEvents {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent event) {
			// The id is first registered under the path "open_bookshelf" and then wrapped as a
			// stat; OPEN_BOOKSHELF is only usable after this handler has run.
			ResourceLocation resourcelocation = new ResourceLocation("pietros_bookshelf:open_bookshelf");
			Registry.m_122961_(BuiltInRegistries.f_256771_, "open_bookshelf", resourcelocation);
			OPEN_BOOKSHELF = Stats.f_12988_.m_12899_(resourcelocation, StatFormatter.f_12873_);
		}
		
		@SuppressWarnings("deprecation")
		@SubscribeEvent
		public static void onModConfigEvent(ModConfigEvent event) {
			final ModConfig config = event.getConfig();
			// Config events also fire for other mods' configs; those are ignored here.
			if(!config.getModId().equals(MODID)) {
				return;
			}
				
			// A failure in setupItems is logged rather than rethrown, so a bad config entry does
			// not stop loading.
			try {
				if(BookshelfConfig.isLoaded()) {
					BookshelfConfig.setupItems();
				}
			}catch (Exception e) {
				LOGGER.error("failed to set up the configured items", e);
			}
		}

		@SubscribeEvent
		public static void onCreativeModeTabEvent(BuildCreativeModeTabContentsEvent event) {
			// Only the suffix-0 item of each wood is added, at indices 0, 8, 16, … 80, which gives
			// 11 entries.
			if (event.getTabKey() == CreativeModeTabs.f_256791_) {
				for (int i = 0; i < WOODS.length; i++) {
					event.m_246326_(BookshelfMod.ITEMS[i * SUFF.length].get());
				}
			}
		}
	}
}
