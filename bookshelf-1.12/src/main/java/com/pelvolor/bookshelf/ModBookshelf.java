/*
 * Sets up a Forge mod that adds six wooden bookshelf variants sharing one block class, each with
 * an item form and eight inventory models. The blocks are built once as static fields. They are
 * then handed to the block registry, wrapped in ItemBlocks with matching registry names for the
 * item registry, and given models on the client. preInit registers the tile entity, the GUI
 * handler, the client-bound config message on MY_CHANNEL and the config, and postInit finishes the
 * config and the recipes. When a player logs in, the config message is sent to that player, and
 * crafting any of the shelves awards a stat.
 */
package com.pelvolor.bookshelf;

import com.pelvolor.bookshelf.block.BlockGcmBookshelf;
import com.pelvolor.bookshelf.cfg.CfgBookshelf;
import com.pelvolor.bookshelf.crafting.CraftingHandler;
import com.pelvolor.bookshelf.gui.GuiHandlerBookShelf;
import com.pelvolor.bookshelf.net.MyMessage;
import com.pelvolor.bookshelf.net.MyMessageHandler;
import com.pelvolor.bookshelf.tileentity.TileEntityBookShelf;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.stats.StatList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

@Mod(modid = ModBookshelf.MODID, name = ModBookshelf.MODNAME, version = ModBookshelf.VERSION, acceptedMinecraftVersions = "[1.12.2]")

@Mod.EventBusSubscriber
public class ModBookshelf {

  // The instance of your mod that Forge uses.
  @Mod.Instance(value = ModBookshelf.MODID)
  public static ModBookshelf instance;

  public static final String MODID = "alexs_bookshelf";
  public static final String MODNAME = "Alex's bookshelves Mod";
  public static final String VERSION = "1.2";

  /**
   * Shared config: preInit and postInit drive its setup, the block reads needsSilkTouch from it
   * when a shelf is harvested, and its message goes to each player who logs in.
   */
  public static final CfgBookshelf cfg = new CfgBookshelf();

  /**
   * Each shelf is a separate instance of the same block class, created at class load and
   * registered later in onRegBlock; its registry path is reused for its item and for its model
   * names.
   */
  public static final Block bookshelf_acacia = new BlockGcmBookshelf().setRegistryName(MODID, "bookshelf_acacia")
      .func_149663_c("bookshelf_acacia");

  public static final Block bookshelf_oak = new BlockGcmBookshelf().setRegistryName(MODID, "bookshelf_oak")
      .func_149663_c("bookshelf_oak");

  public static final Block bookshelf_big_oak = new BlockGcmBookshelf().setRegistryName(MODID, "bookshelf_big_oak")
      .func_149663_c("bookshelf_big_oak");

  public static final Block bookshelf_birch = new BlockGcmBookshelf().setRegistryName(MODID, "bookshelf_birch")
      .func_149663_c("bookshelf_birch");

  public static final Block bookshelf_jungle = new BlockGcmBookshelf().setRegistryName(MODID, "bookshelf_jungle")
      .func_149663_c("bookshelf_jungle");

  public static final Block bookshelf_spruce = new BlockGcmBookshelf().setRegistryName(MODID, "bookshelf_spruce")
      .func_149663_c("bookshelf_spruce");

  /**
   * Only one message type is registered on this channel, with discriminator 0 for the client side,
   * so that registration in preInit must happen before any login sends a message.
   */
  public static final SimpleNetworkWrapper MY_CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

  /**
   * Runs before postInit; the openGui call in the block relies on the GUI handler registered here
   * against this instance, and onPlayerLoggedIn relies on the message registration.
   */
  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event) {

    // Register TileEntity
    GameRegistry.registerTileEntity(TileEntityBookShelf.class, "TileEntityGcmBookShelf");

    // Register a GuiHandler
    NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandlerBookShelf());

    // Register the client-bound config message
    MY_CHANNEL.registerMessage(MyMessageHandler.class, MyMessage.class, 0, Side.CLIENT);

    cfg.preInit(event);
  }

  @SubscribeEvent
  public static void onRegBlock(RegistryEvent.Register<Block> event) {
    final IForgeRegistry<Block> registry = event.getRegistry();

    // No block here depends on another, but every block added must also get an ItemBlock in
    // onRegItem and models in onRegModels, or it will have no item or inventory model.
    registry.register(bookshelf_acacia);
    registry.register(bookshelf_oak);
    registry.register(bookshelf_big_oak);
    registry.register(bookshelf_birch);
    registry.register(bookshelf_jungle);
    registry.register(bookshelf_spruce);
  }

  @SubscribeEvent
  public static void onRegItem(RegistryEvent.Register<Item> event) {
    final IForgeRegistry<Item> registry = event.getRegistry();

    // Each ItemBlock takes its block's registry name, so item and block share one id;
    // func_77627_a(true) is applied to every shelf item, alongside the eight metadata models set
    // in setCustomModelResourceLocation.
    registry.register(
        new ItemBlock(bookshelf_acacia).setRegistryName(bookshelf_acacia.getRegistryName()).func_77655_b("bookshelf_acacia").func_77627_a(true));
    registry.register(
        new ItemBlock(bookshelf_oak).setRegistryName(bookshelf_oak.getRegistryName()).func_77655_b("bookshelf_oak").func_77627_a(true));
    registry.register(
        new ItemBlock(bookshelf_big_oak).setRegistryName(bookshelf_big_oak.getRegistryName()).func_77655_b("bookshelf_big_oak").func_77627_a(true));
    registry.register(
        new ItemBlock(bookshelf_birch).setRegistryName(bookshelf_birch.getRegistryName()).func_77655_b("bookshelf_birch").func_77627_a(true));
    registry.register(
        new ItemBlock(bookshelf_jungle).setRegistryName(bookshelf_jungle.getRegistryName()).func_77655_b("bookshelf_jungle").func_77627_a(true));
    registry.register(
        new ItemBlock(bookshelf_spruce).setRegistryName(bookshelf_spruce.getRegistryName()).func_77655_b("bookshelf_spruce").func_77627_a(true));
  }

  /**
   * Client-only because ModelLoader is client code; each shelf gets models for metadata 0 through
   * 7.
   */
  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public static void onRegModels(ModelRegistryEvent event) {
    setCustomModelResourceLocation(bookshelf_acacia);
    setCustomModelResourceLocation(bookshelf_oak);
    setCustomModelResourceLocation(bookshelf_big_oak);
    setCustomModelResourceLocation(bookshelf_birch);
    setCustomModelResourceLocation(bookshelf_jungle);
    setCustomModelResourceLocation(bookshelf_spruce);
  }

  @SubscribeEvent
  public static void onItemCraftedEvent(PlayerEvent.ItemCraftedEvent e) {
    // Compares the crafted stack's item against the item of each of the six shelves; a match on
    // any one awards the stat built from Blocks.field_150342_X, so all variants count toward that
    // single statistic.
    if (e.crafting.func_77973_b() == Item.func_150898_a(bookshelf_acacia) || e.crafting.func_77973_b() == Item.func_150898_a(bookshelf_oak)
        || e.crafting.func_77973_b() == Item.func_150898_a(bookshelf_big_oak) || e.crafting.func_77973_b() == Item.func_150898_a(bookshelf_birch)
        || e.crafting.func_77973_b() == Item.func_150898_a(bookshelf_jungle) || e.crafting.func_77973_b() == Item.func_150898_a(bookshelf_spruce)) {
      e.player.func_71029_a(StatList.func_188060_a(Item.func_150898_a(Blocks.field_150342_X)));
    }
  }

  @Mod.EventHandler
  public void postInit(FMLPostInitializationEvent event) {
    cfg.postInit(event);
    // The recipes' stacks need the items, which are registered by now.
    CraftingHandler.init();
  }

  /**
   * When a player logs in, sync a few config options.
   */
  @SubscribeEvent
  public static void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event) {
    // The cast assumes the event's player is an EntityPlayerMP, which holds when the event fires
    // on the server side; the message from cfg.getMessage is handled on the client by
    // MyMessageHandler.
    MY_CHANNEL.sendTo(cfg.getMessage(), (EntityPlayerMP) event.player);
  }

  /**
   * Metadata 0 maps to the base model name, and metadata 1 to 7 map to the name with a numeric
   * suffix; for bookshelf_oak, metadata 3 uses alexs_bookshelf:bookshelf_oak_3 with the inventory
   * variant. The range matches the 0 to 7 DISPOSITION values that silkTouchDrop stores as item
   * damage.
   */
  private static void setCustomModelResourceLocation(Block block) {
    Item it = Item.func_150898_a(block);
    String base = block.getRegistryName().func_110623_a();
    ModelResourceLocation mrl = new ModelResourceLocation(MODID + ":" + base, "inventory");
    ModelLoader.setCustomModelResourceLocation(it, 0, mrl);
    for (int i = 1; i < 8; ++i) {
      mrl = new ModelResourceLocation(MODID + ":" + base + "_" + i, "inventory");
      ModelLoader.setCustomModelResourceLocation(it, i, mrl);
    }
  }
}
