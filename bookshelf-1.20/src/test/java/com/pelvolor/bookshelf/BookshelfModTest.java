/*
 * Exercises the 1.20 bookshelf mod under JUnit after StandInLoader loads BookshelfMod, with its
 * config in a temporary game directory. Each test places oak shelves in its own Level and drives
 * them through use, menu clicks, shift-clicks, saving, packets, breaking and the tooltip. The
 * player is static and shared by all tests, so tests that open a menu or fill the inventory reset
 * it at the end. BookshelfConfig is static too, so tests that change it set it back.
 */
package com.pelvolor.bookshelf;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvolor.bookshelf.block.BookshelfBlock;
import com.pelvolor.bookshelf.block.entity.BookshelfBlockEntity;
import com.pelvolor.bookshelf.config.BookshelfConfig;
import com.pelvolor.bookshelf.inventory.BookshelfMenu;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BookshelfModTest {
	@TempDir
	static Path dir;
	static final Player player = new Player();
	static final BlockPos POS = new BlockPos(1, 0, 2);
	final Level level = new Level(false);

	@BeforeAll
	static void boot() throws Exception {
		StandInLoader.gameDir = dir;
		StandInLoader.load(BookshelfMod.class);
	}

	static ItemStack stack(String id, int count) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
	}

	/**
	 * Items come in groups of eight dispositions per wood, and the oak group starts at 5 * 8 = 40.
	 */
	static ItemStack oak(int disposition) {
		return new ItemStack(BookshelfMod.ITEMS[5 * 8 + disposition].get());
	}

	BookshelfBlockEntity place(ItemStack stack, BlockPos pos) {
		((BlockItem) stack.m_41720_()).place(new BlockPlaceContext(player, level, pos, stack));
		return (BookshelfBlockEntity) level.m_7702_(pos);
	}

	/**
	 * Places an oak shelf at POS and fills slots 0, 1 and so on with the given stacks.
	 */
	BookshelfBlockEntity filled(ItemStack... stacks) {
		BookshelfBlockEntity be = place(oak(0), POS);
		for (int i = 0; i < stacks.length; i++) be.m_6836_(i, stacks[i]);
		return be;
	}

	/**
	 * The state comes from the test's level but use runs in the given one, so a client Level can
	 * be passed.
	 */
	InteractionResult use(Level level) {
		BlockState state = this.level.m_8055_(POS);
		return state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null);
	}

	ItemStack silkPickaxe() {
		ItemStack tool = stack("diamond_pickaxe", 1);
		tool.enchant(Enchantments.f_44985_, 1);
		return tool;
	}

	@Test
	void placingTakesTheAxisFromTheLook() {
		player.yaw = 90;
		player.pitch = 0;
		place(oak(0), POS);
		assertEquals(Direction.Axis.X, level.m_8055_(POS).m_61143_(BookshelfBlock.AXIS));
		player.pitch = 80; // mostly down, so the horizontal direction that follows decides
		place(oak(0), new BlockPos(1, 1, 2));
		assertEquals(Direction.Axis.X, level.m_8055_(new BlockPos(1, 1, 2)).m_61143_(BookshelfBlock.AXIS));
		// Placing at POS again replaces the shelf, and yaw 0 gives axis Z.
		player.yaw = 0;
		place(oak(0), POS);
		assertEquals(Direction.Axis.Z, level.m_8055_(POS).m_61143_(BookshelfBlock.AXIS));
	}

	@Test
	void openingShowsTheMenuAndCountsTheStat() {
		place(oak(0), POS);
		// On a client level use succeeds without opening anything; the server side opens the menu
		// and returns CONSUME.
		assertEquals(InteractionResult.SUCCESS, use(new Level(true)));
		assertNull(player.containerMenu);
		int opened = player.stats.getOrDefault(BookshelfMod.OPEN_BOOKSHELF, 0);
		assertEquals(InteractionResult.CONSUME, use(level));
		assertInstanceOf(BookshelfMenu.class, player.containerMenu);
		assertEquals(63, player.containerMenu.f_38839_.size());
		assertEquals("tile.bookshelf_oak.name", player.menuTitle.getString());
		assertEquals(opened + 1, player.stats.get(BookshelfMod.OPEN_BOOKSHELF));
		// The player is shared, so the open menu is cleared.
		player.containerMenu = null;
	}

	@Test
	void booksGoInOtherItemsAreRefused() {
		player.yaw = 90;
		BookshelfBlockEntity be = place(oak(0), POS);
		use(level);
		BookshelfMenu menu = (BookshelfMenu) player.containerMenu;
		menu.carried = stack("book", 3);
		menu.clicked(13, player);
		assertTrue(menu.carried.m_41619_());
		assertEquals(3, be.getBookCount());
		// Slot 13 is column 4, the middle third of its row, so the disposition is 2 and the block
		// becomes BLOCKS[42].
		assertEquals(2, be.getBookDisposition());
		assertSame(BookshelfMod.BLOCKS[5 * 8 + 2].get(), level.m_8055_(POS).m_60734_());
		// The block swap keeps the axis and the same block entity.
		assertEquals(Direction.Axis.X, level.m_8055_(POS).m_61143_(BookshelfBlock.AXIS));
		assertSame(be, level.m_7702_(POS));
		menu.carried = stack("stick", 1);
		menu.clicked(0, player);
		// The stick stays on the cursor because the slot refuses it.
		assertEquals(1, menu.carried.m_41613_());
		// Forcing a stick into a shelf slot through m_5852_ throws.
		assertThrows(RuntimeException.class, () -> menu.f_38839_.get(0).m_5852_(stack("stick", 1)));
		player.containerMenu = null;
	}

	@Test
	void onlyBooksCountAndEachThirdOfARowSetsABit() {
		// Paper fills slot 1 but is not counted, and its 70 items are cut to 64 when set.
		BookshelfBlockEntity be = filled(stack("book", 1), stack("paper", 70));
		assertEquals(1, be.getBookCount());
		assertEquals(1, be.getBookDisposition());
		assertEquals(64, be.m_8020_(1).m_41613_());
		// Slot 17 is column 8, the last third, bit 4; emptying slot 0 clears bit 1, leaving 4 and
		// BLOCKS[44].
		be.m_6836_(17, stack("enchanted_book", 2));
		be.m_6836_(0, ItemStack.f_41583_);
		assertEquals(2, be.getBookCount());
		assertEquals(4, be.getBookDisposition());
		assertSame(BookshelfMod.BLOCKS[5 * 8 + 4].get(), level.m_8055_(POS).m_60734_());
	}

	@Test
	void shiftClickMovesBetweenShelfAndPlayer() {
		BookshelfBlockEntity be = place(oak(0), POS);
		// The menu is built directly on the block entity, without opening it through the player.
		BookshelfMenu menu = new BookshelfMenu(1, player.inventory, be);
		player.inventory.m_6836_(9, stack("book", 2));
		player.inventory.m_6836_(10, stack("stick", 1));
		// Menu slot 27 is inventory slot 9, since the 27 shelf slots come first; its books move
		// into the shelf.
		menu.m_7648_(player, 27);
		assertEquals(2, be.getBookCount());
		// The stick in menu slot 28 is refused, so the result is empty.
		assertTrue(menu.m_7648_(player, 28).m_41619_());
		// Moving back merges from the end, so the books land in hotbar slot 8, which is menu slot
		// 62.
		menu.m_7648_(player, 0);
		assertEquals(0, be.getBookCount());
		assertEquals(2, player.inventory.m_8020_(8).m_41613_());
		player.inventory.m_6211_();
	}

	@Test
	void theMenuIsValidOnlyNearTheShelfInPlace() {
		BookshelfMenu menu = new BookshelfMenu(1, player.inventory, place(oak(0), POS));
		assertTrue(menu.m_6875_(player));
		// The menu is invalid too far away at x 20, and still invalid once the block is air.
		player.x = 20;
		assertFalse(menu.m_6875_(player));
		player.x = 0;
		level.m_7731_(POS, Level.AIR, 3);
		assertFalse(menu.m_6875_(player));
	}

	@Test
	void enchantingPowerFollowsTheBookCount() {
		BlockState state = level.m_8055_(filled().m_58899_());
		// An empty shelf gives 0.001 and six books give 2.001, which match a third per book plus
		// 0.001 for these counts.
		assertEquals(0.001F, state.m_60734_().getEnchantPowerBonus(state, level, POS), 1e-6);
		filled(stack("book", 6));
		assertEquals(2.001F, state.m_60734_().getEnchantPowerBonus(level.m_8055_(POS), level, POS), 1e-6);
	}

	@Test
	void breakingDropsTheContentsOrTheWholeShelf() {
		filled(stack("book", 5));
		// A plain pickaxe drops only the loose books.
		assertEquals("[5 x minecraft:book]", level.destroyBlock(POS, stack("diamond_pickaxe", 1)).toString());
		filled(stack("book", 5));
		List<ItemStack> drops = level.destroyBlock(POS, silkPickaxe());
		assertEquals(1, drops.size());
		assertSame(oak(1).m_41720_(), drops.get(0).m_41720_());
		// Silk touch keeps the shelf whole as oak(1), with the book count in its tag.
		assertEquals(5, drops.get(0).m_41783_().m_128469_("GCMBookshelfData").m_128451_("GCMBookCount"));
		filled();
		// An empty shelf drops with no tag at all.
		assertNull(level.destroyBlock(POS, silkPickaxe()).get(0).m_41783_());
		BookshelfConfig.silkRequired = false;
		filled(stack("book", 5));
		// With silk touch not required, even a break with no tool keeps the shelf.
		assertSame(oak(1).m_41720_(), level.destroyBlock(POS, null).get(0).m_41720_());
		BookshelfConfig.silkRequired = true;
	}

	@Test
	void aFilledShelfPlacedBackKeepsItsContentsAndName() {
		filled(stack("book", 5));
		ItemStack drop = level.destroyBlock(POS, silkPickaxe()).get(0);
		CompoundTag display = new CompoundTag();
		// A custom name in the item's display tag carries over to the block entity.
		display.putString("Name", "{\"text\":\"Atlas\"}");
		drop.m_41783_().m_128365_("display", display);
		BookshelfBlockEntity be = place(drop, POS);
		assertEquals(5, be.getBookCount());
		assertEquals(5, be.m_8020_(0).m_41613_());
		assertEquals("Atlas", be.getDisplayName().getString());
		// Five books in slot 0 give disposition 1, so the block is BLOCKS[41].
		assertSame(BookshelfMod.BLOCKS[5 * 8 + 1].get(), level.m_8055_(POS).m_60734_());
	}

	@Test
	void placingDropsADefaultNameAndAZeroRepairCost() {
		ItemStack stack = oak(0);
		CompoundTag display = new CompoundTag();
		display.putString("Name", Component.Serializer.toJson(stack.m_41786_()));
		stack.getOrCreateTag().m_128365_("display", display);
		// A display name equal to the default and a RepairCost of 0 are both removed, leaving the
		// stack with no tag.
		stack.m_41783_().m_128405_("RepairCost", 0);
		BookshelfBlockEntity be = place(stack, POS);
		assertNull(stack.m_41783_());
		assertNull(be.getPieno((BookshelfBlock) level.m_8055_(POS).m_60734_()).m_41783_());
		assertEquals("tile.bookshelf_oak.name", be.getDisplayName().getString());
	}

	@Test
	void tooltipListsFiveStacksAndHowManyMore() {
		BookshelfBlockEntity be = filled(stack("book", 1), stack("book", 2), stack("paper", 3), stack("map", 4), stack("book", 5), stack("book", 6), stack("book", 7));
		ItemStack drop = be.getPieno((BookshelfBlock) level.m_8055_(POS).m_60734_());
		List<Component> tooltip = new ArrayList<>();
		drop.m_41720_().appendHoverText(drop, level, tooltip, null);
		// Seven stacks give five lines, then a line for the 7 - 5 = 2 left.
		assertEquals(6, tooltip.size());
		assertEquals("item.minecraft.map x4", tooltip.get(3).getString());
		assertEquals("container.shulkerBox.more[2]", tooltip.get(5).getString());
	}

	@Test
	void savingAndLoadingKeepsTheShelf() {
		BookshelfBlockEntity be = filled(stack("writable_book", 4));
		BookshelfBlockEntity loaded = new BookshelfBlockEntity(POS, level.m_8055_(POS));
		loaded.m_142466_(be.save());
		assertEquals(4, loaded.getBookCount());
		assertEquals(1, loaded.getBookDisposition());
		assertEquals(4, loaded.m_8020_(0).m_41613_());
		// An empty shelf saves as an empty tag.
		assertTrue(place(oak(0), new BlockPos(1, 1, 2)).save().m_128456_());
	}

	@Test
	void theClientCopyComesFromTheUpdatePacket() {
		BookshelfBlockEntity be = filled(stack("book", 2));
		BookshelfBlockEntity client = new BookshelfBlockEntity(POS, level.m_8055_(POS));
		client.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) be.m_58483_());
		assertEquals(2, client.getBookCount());
		assertEquals(2, client.m_8020_(0).m_41613_());
	}

	@Test
	void theConfigFileGetsItsDefaultsAndSkipsUnknownIds() throws Exception {
		String file = Files.readString(dir.resolve("config/pietros_bookshelf-server.toml"));
		assertTrue(file.contains("silktouchRequired = true") && file.contains("minecraft:glow_item_frame"), file);
		// Names an unknown id and leaves out the items key, so the test can see the id skipped and
		// the defaults added.
		Files.writeString(dir.resolve("config/other.toml"), "[bookshelves]\nbooks = [\"minecraft:book\", \"minecraft:nope\"]\n");
		try {
			BookshelfConfig.load("other.toml");
			BookshelfConfig.setupItems();
			assertEquals(Set.of(stack("book", 1).m_41720_()), BookshelfConfig.books);
			assertTrue(Files.readString(dir.resolve("config/other.toml")).contains("minecraft:painting"));
		} finally {
			// The config is static, so the mod's own file is loaded again.
			BookshelfConfig.load(BookshelfMod.MODID + "-server.toml");
			BookshelfConfig.setupItems();
		}
	}

	@Test
	void theScreenDrawsTheShulkerBoxTexture() {
		BookshelfMenu menu = BookshelfMod.MENU_TYPE.get().create(1, new Inventory());
		AbstractContainerScreen<BookshelfMenu> screen = MenuScreens.create(BookshelfMod.MENU_TYPE.get(), menu, new Inventory(), Component.m_237115_("t"));
		// Centred in 427 by 240: left is (427 - 176) / 2 = 125 and top is (240 - 167) / 2 = 36,
		// both rounded down.
		screen.init(427, 240);
		GuiGraphics g = new GuiGraphics();
		screen.m_88315_(g, 0, 0, 0);
		assertEquals(List.of("blit minecraft:textures/gui/container/shulker_box.png at 125,36 from 0,0 size 176x167"), g.calls);
	}
}
