/*
 * Runs the 1.12 bookshelf mod under JUnit: boot() loads ModBookshelf once through StandInLoader,
 * then each test drives a World and an EntityPlayerMP through crafting, placing, using, clicking
 * and breaking a shelf at POS. place() and open() both go through the player's use action, so
 * open() needs a shelf already placed. Drops pile up in the world's drops list. The config and
 * FMLCommonHandler.side are static, so tests that change the side or the silk-touch flag set them
 * back in a finally block.
 */
package com.pelvolor.bookshelf;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvolor.bookshelf.block.BlockGcmBookshelf;
import com.pelvolor.bookshelf.cfg.CfgBookshelf;
import com.pelvolor.bookshelf.gui.*;
import com.pelvolor.bookshelf.tileentity.TileEntityBookShelf;
import java.nio.file.*;
import java.util.*;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.inventory.Container;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.*;

class BookshelfTest {
	static final BlockPos POS = new BlockPos(0, 0, 2);
	static final CfgBookshelf cfg = ModBookshelf.cfg;
	/**
	 * New for every test, since JUnit makes a test object per method, so tile entities, drops and
	 * the open container never carry over.
	 */
	World w = new World(false);
	EntityPlayerMP p = new EntityPlayerMP();

	@BeforeAll
	static void boot() throws Exception {
		// Loads the mod only when no instance exists yet, so the boot runs once.
		if (ModBookshelf.instance != null) return;
		StandInLoader.gameDir = Files.createTempDirectory("game");
		StandInLoader.load(ModBookshelf.class);
		// A login fills cfg's client tables, which isBook and canInsert use in the other tests.
		StandInLoader.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP()));
	}

	static ItemStack stack(String id, int n) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), n, 0); }
	static ItemStack shelf() { return new ItemStack(ModBookshelf.bookshelf_oak); }

	TileEntityBookShelf place(ItemStack s, float yaw) {
		p.yaw = yaw;
		p.hold(s);
		assertTrue(p.use(w, POS));
		return (TileEntityBookShelf) w.func_175625_s(POS);
	}

	ContainerBookShelf open() {
		assertTrue(p.use(w, POS));
		return (ContainerBookShelf) p.openContainer;
	}

	/**
	 * Returns how many items the slot took, so a refused stick gives 0.
	 */
	static int put(ContainerBookShelf c, int slot, ItemStack s) { return Container.click(c.field_75151_b.get(slot), s); }

	int disposition() { return w.func_180495_p(POS).func_177229_b(BlockGcmBookshelf.DISPOSITION); }

	@Test
	void configFileIsWrittenWithDefaultsAndReadBack() throws Exception {
		Properties saved = new Properties();
		saved.load(Files.newBufferedReader(StandInLoader.config));
		assertEquals("minecraft:book,minecraft:writable_book,minecraft:written_book,minecraft:enchanted_book", saved.get("bookshelf.books"));
		assertEquals("true", saved.get("bookshelf.silkTouchRequired"));
		assertEquals("minecraft:painting,minecraft:paper,minecraft:filled_map,minecraft:item_frame,minecraft:map", saved.get("bookshelf.items"));

		Path file = StandInLoader.gameDir.resolve("other.cfg");
		// Writes only two keys, one naming an unknown id, so the test can see the unknown id
		// dropped and the missing items key written back.
		Files.writeString(file, "bookshelf.books=minecraft:paper,minecraft:nothing\nbookshelf.silkTouchRequired=false\n");
		CfgBookshelf c = new CfgBookshelf();
		c.preInit(new FMLPreInitializationEvent(file.toFile()));
		c.postInit(new FMLPostInitializationEvent());
		// The Properties format escapes the colon as \:.
		assertTrue(Files.readString(file).contains("bookshelf.items=minecraft\\:painting"));
		FMLCommonHandler.side = Side.SERVER; // a dedicated server reads the server tables
		try {
			assertFalse(c.needsSilkTouch());
			assertEquals(Set.of(stack("paper", 1).func_77973_b()), c.books);
			assertTrue(c.isBook(stack("paper", 1)));
			assertTrue(c.canInsert(stack("map", 1)));
			// Refused because book is no longer in this file's books list.
			assertFalse(c.canInsert(stack("book", 1)));
		} finally {
			FMLCommonHandler.side = Side.CLIENT;
		}
	}

	@Test
	void loginFillsTheClientTables() {
		// With the tables empty even a book is refused, until the login event refills them.
		cfg.client_books.clear();
		cfg.client_items.clear();
		assertFalse(cfg.canInsert(stack("book", 1)));
		StandInLoader.post(new PlayerEvent.PlayerLoggedInEvent(p));
		assertEquals(4, cfg.client_books.size());
		assertEquals(5, cfg.client_items.size());
		assertTrue(cfg.isBook(stack("enchanted_book", 1)));
		assertTrue(cfg.needsSilkTouch());
	}

	@Test
	void planksCraftTheirShelfAndCountTheStat() {
		ItemStack[] grid = new ItemStack[9];
		// The middle row, slots 3 to 5, stays empty and the other six slots hold birch planks.
		for (int i = 0; i < 9; i++) grid[i] = i / 3 == 1 ? ItemStack.field_190927_a : new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a());
		assertSame(Item.func_150898_a(ModBookshelf.bookshelf_birch), GameRegistry.craft(p, grid).func_77973_b());
		// The craft counts on the stat of Blocks.field_150342_X, not on the shelf's own stat.
		assertEquals(1, p.stats.get(StatList.func_188060_a(Item.func_150898_a(Blocks.field_150342_X))));
		grid[4] = grid[0];
		assertTrue(GameRegistry.craft(p, grid).func_190926_b());
	}

	@Test
	void placingTakesAxisFromFacingAndContentsFromTheItem() {
		TileEntityBookShelf te = place(shelf(), 0);
		assertEquals(EnumFacing.Axis.Z, w.func_180495_p(POS).func_177229_b(BlockGcmBookshelf.AXIS));
		assertTrue(p.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
		// Slot 7 is in the last third of the top row, giving disposition 4.
		te.func_70299_a(7, stack("book", 2));
		te.setCustomName("Mine");
		// Breaking in creative keeps the books and the name in the drop, whose meta is the
		// disposition, 4.
		p.field_71075_bZ.field_75098_d = true;
		p.breakBlock(w, POS);
		ItemStack drop = w.drops.get(0);
		assertEquals(4, drop.meta);
		te = place(drop, 90);
		// The yaw of 90 turns the axis to X, while the disposition comes back from the meta.
		assertEquals(EnumFacing.Axis.X, w.func_180495_p(POS).func_177229_b(BlockGcmBookshelf.AXIS));
		assertEquals(4, disposition());
		assertEquals(2, te.getBookCount());
		assertEquals("Mine", te.func_70005_c_());
	}

	@Test
	void usingOpensTheGuiUnlessSneaking() {
		place(shelf(), 0);
		p.sneaking = true;
		assertFalse(p.use(w, POS));
		assertNull(p.openContainer);
		p.sneaking = false;
		ContainerBookShelf c = open();
		assertEquals(63, c.field_75151_b.size());
		assertTrue(c.func_75145_c(p));
		// Only shelf slots filter: slot 26 refuses a stick that player slot 27 takes.
		assertFalse(c.field_75151_b.get(26).func_75214_a(stack("stick", 1)));
		assertTrue(c.field_75151_b.get(27).func_75214_a(stack("stick", 1)));
		assertTrue(p.screen instanceof GuiBookShelf);
		// Moving the player to x 9 makes the container unusable.
		p.x = 9;
		assertFalse(c.func_75145_c(p));
	}

	@Test
	void booksSetCountDispositionAndBlockState() {
		TileEntityBookShelf te = place(shelf(), 0);
		ContainerBookShelf c = open();
		// Sticks are refused and paper is stored without being counted, so the count is 3 + 4 = 7.
		assertEquals(0, put(c, 0, stack("stick", 1)));
		assertEquals(3, put(c, 0, stack("book", 3)));
		assertEquals(4, put(c, 13, stack("written_book", 4)));
		assertEquals(5, put(c, 20, stack("paper", 5)));
		assertEquals(7, te.getBookCount());
		// Slot 0 is in the first third of its row, bit 1, and slot 13, column 4, is in the middle
		// third, bit 2, so 1 | 2 = 3.
		assertEquals(3, disposition());
		assertSame(te, w.func_175625_s(POS));
		assertEquals(3, te.getBookDisposition());
		assertEquals(3, w.client.func_180495_p(POS).func_177229_b(BlockGcmBookshelf.DISPOSITION));
		// Shift-click merges from the end of the player's range, so the three books land in hotbar
		// slot 62.
		assertEquals(3, c.func_82846_b(p, 0).func_190916_E());
		assertEquals(3, c.field_75151_b.get(62).func_75211_c().func_190916_E());
		assertEquals(4, te.getBookCount());
		assertEquals(2, disposition());
		assertEquals(3, c.func_82846_b(p, 62).func_190916_E());
		assertEquals(7, te.getBookCount());
		// Inventory slot 9 is container slot 27, since 27 - 18 = 9; the shelf refuses the stick,
		// so nothing moves.
		p.field_71071_by.func_70299_a(9, stack("stick", 1));
		assertTrue(c.func_82846_b(p, 27).func_190926_b());
	}

	@Test
	void enchantingPowerIsAThirdABookCappedAtOne() {
		TileEntityBookShelf te = place(shelf(), 0);
		te.func_70299_a(0, stack("book", 2));
		assertEquals(2 / 3F, ModBookshelf.bookshelf_oak.getEnchantPowerBonus(w, POS), 1e-6);
		te.func_70299_a(1, stack("book", 2));
		assertEquals(1F, ModBookshelf.bookshelf_oak.getEnchantPowerBonus(w, POS));
	}

	/**
	 * Puts three books in slot 0 and breaks the shelf with a diamond pickaxe, with silk touch and
	 * creative mode as asked; the tile entity is removed in every case.
	 */
	List<ItemStack> breakFull(boolean silk, boolean creative) {
		place(shelf(), 0).func_70299_a(0, stack("book", 3));
		ItemStack tool = stack("diamond_pickaxe", 1);
		if (silk) EnchantmentHelper.enchant(tool, Enchantments.field_185306_r, 1);
		p.hold(tool);
		p.field_71075_bZ.field_75098_d = creative;
		p.breakBlock(w, POS);
		assertNull(w.func_175625_s(POS));
		return w.drops;
	}

	@Test
	void breakingKeepsContentsOnlyWithSilkTouchOrInCreative() {
		// A plain survival break drops the books loose next to an empty shelf.
		assertEquals("[3 x minecraft:book, 1 x alexs_bookshelf:bookshelf_oak]", breakFull(false, false).toString());
		assertEquals(1, p.stats.get(StatList.func_188055_a(ModBookshelf.bookshelf_oak)));
		w.drops.clear();
		// Three books in slot 0 give disposition 1, so the whole shelf drops as meta 1 with its
		// data.
		assertEquals("[1 x alexs_bookshelf:bookshelf_oak@1 {gcm_lib_data:{...}}]", breakFull(true, false).toString());
		w.drops.clear();
		assertEquals("[1 x alexs_bookshelf:bookshelf_oak@1 {gcm_lib_data:{...}}]", breakFull(false, true).toString());
		w.drops.clear();
		// Client tables with silk touch not required keep the contents even on a plain break;
		// finally restores the flag.
		cfg.setClientTables(new String[0], new String[0], false);
		try {
			assertEquals("[1 x alexs_bookshelf:bookshelf_oak@1 {gcm_lib_data:{...}}]", breakFull(false, false).toString());
		} finally {
			cfg.setClientTables(new String[0], new String[0], true);
		}
	}

	@Test
	void tooltipListsFiveStacksAndTheRest() {
		TileEntityBookShelf te = place(shelf(), 0);
		// Paper stacks of 1 to 8 go into slots 0, 3 and so on up to 21.
		for (int i = 0; i < 8; i++) te.func_70299_a(i * 3, stack("paper", i + 1));
		p.field_71075_bZ.field_75098_d = true;
		p.breakBlock(w, POS);
		List<String> lines = new ArrayList<>();
		ModBookshelf.bookshelf_oak.func_190948_a(w.drops.get(0), w, lines, null);
		// Five stacks are listed, then an italic line, §o, for the 8 - 5 = 3 left.
		assertEquals(List.of("paper x1", "paper x2", "paper x3", "paper x4", "paper x5", "\u00a7oand 3 more..."), lines);
	}

	@Test
	void tileEntitySavesLoadsAndSyncs() {
		TileEntityBookShelf te = place(shelf(), 0);
		// Slot 26 is column 8, the last third, so the disposition is 4 with five books.
		te.func_70299_a(26, stack("book", 5));
		te.func_70299_a(1, stack("map", 1));
		te.setCustomName("Mine");
		te.original = new NBTTagCompound();
		// One copy loads from the saved NBT, and the other takes the update packet on the client
		// world's tile entity.
		TileEntityBookShelf loaded = (TileEntityBookShelf) TileEntity.create(te.func_189515_b(new NBTTagCompound()));
		TileEntityBookShelf client = (TileEntityBookShelf) w.client.func_175625_s(POS);
		client.onDataPacket(null, te.func_189518_D_());
		for (TileEntityBookShelf t : List.of(loaded, client)) {
			assertEquals(5, t.getBookCount());
			assertEquals(4, t.getBookDisposition());
			assertEquals("1 x minecraft:map", t.func_70301_a(1).toString());
			assertTrue(t.func_70301_a(0).func_190926_b());
			assertEquals("Mine", t.func_70005_c_());
			assertNotNull(t.original);
		}
	}

	@Test
	void itemModelsAreRegisteredPerMeta() {
		// Key name@meta maps to a model: the plain name for meta 0 and name_7 for meta 7.
		assertEquals(48, ModelLoader.MODELS.size());
		assertEquals("alexs_bookshelf:bookshelf_birch#inventory", ModelLoader.MODELS.get("alexs_bookshelf:bookshelf_birch@0"));
		assertEquals("alexs_bookshelf:bookshelf_birch_7#inventory", ModelLoader.MODELS.get("alexs_bookshelf:bookshelf_birch@7"));
	}

	@Test
	void metaEncodesAxisAndDisposition() {
		for (int meta = 0; meta < 16; meta++) {
			IBlockState s = ModBookshelf.bookshelf_oak.func_176203_a(meta);
			assertEquals(meta, ModBookshelf.bookshelf_oak.func_176201_c(s));
		}
		assertEquals(EnumFacing.Axis.X, ModBookshelf.bookshelf_oak.func_176203_a(7).func_177229_b(BlockGcmBookshelf.AXIS));
		assertEquals(3, ModBookshelf.bookshelf_oak.func_176203_a(7).func_177229_b(BlockGcmBookshelf.DISPOSITION));
	}
}
