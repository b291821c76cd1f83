// Stand-in for Minecraft 1.20 (see README): the game, with one player in one world, who plays the actions read from standard input.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public class StandInGame {
	private final Level level = new Level(false);
	private final Level clientLevel = new Level(true);
	private final Player player = new Player();
	private final List<ItemStack> ground = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Class<?> modClass = Class.forName(args[0]);
		StandInLoader.load(modClass);
		String modid = modClass.getAnnotation(Mod.class).value();
		Map<String, IForgeRegistry<?>> registries = Map.of("blocks", ForgeRegistries.BLOCKS, "items", ForgeRegistries.ITEMS, "block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES, "menu types", ForgeRegistries.MENU_TYPES);
		for (String name : List.of("blocks", "items", "block entity types", "menu types")) {
			System.out.println(name + ": " + registries.get(name).entries().keySet().stream().map(ResourceLocation::toString).filter(id -> id.startsWith(modid + ":")).collect(Collectors.joining(", ")));
		}
		try (var files = Files.list(FMLPaths.CONFIGDIR.get())) {
			files.forEach(f -> System.out.println("config: " + f));
		}
		StandInLoader.tabs.forEach(t -> System.out.println("tab " + t.getTabKey().name() + ": " + t.items));
		StandInGame game = new StandInGame();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank()) continue;
			System.out.println("> " + line);
			try {
				game.play(line.trim().split("\\s+"), line.trim());
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("! missing arguments");
			} catch (IllegalArgumentException | IllegalStateException e) {
				System.out.println("! " + e.getMessage());
			}
		}
	}

	private void play(String[] a, String line) {
		switch (a[0]) {
			case "give" -> hand(new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
			case "enchant" -> {
				// Only one enchantment is known here; any other id is refused.
				if (!Enchantments.f_44985_.id().equals(new ResourceLocation(a[1]).toString())) throw new IllegalArgumentException("unknown enchantment " + a[1]);
				held().enchant(Enchantments.f_44985_, Integer.parseInt(a[2]));
				hand(held());
			}
			case "rename" -> { // as an anvil does: the name as JSON text, and a higher repair cost
				CompoundTag tag = held().getOrCreateTag(), display = tag.m_128469_("display");
				display.putString("Name", Component.Serializer.toJson(new MutableComponent(line.substring(7), null)));
				tag.m_128365_("display", display);
				tag.m_128405_("RepairCost", tag.m_128451_("RepairCost") * 2 + 1);
				hand(held());
			}
			case "look" -> {
				player.yaw = Float.parseFloat(a[1]);
				player.pitch = Float.parseFloat(a[2]);
				System.out.println("looking " + Direction.m_122382_(player)[0].name().toLowerCase());
			}
			case "use" -> use(pos(a));
			case "put" -> {
				AbstractContainerMenu menu = menu();
				ItemStack stack = held();
				if (!menu.f_38839_.get(slot(a[1])).m_5857_(stack)) throw new IllegalArgumentException("slot " + a[1] + " refused " + stack);
				// The game clicks with the stack on the cursor; here the hand's stack goes onto
				// the cursor for one click, and what is left goes back to the hand.
				menu.carried = stack;
				player.setItemInHand(ItemStack.f_41583_);
				menu.clicked(slot(a[1]), player);
				player.setItemInHand(menu.carried);
				menu.carried = ItemStack.f_41583_;
				System.out.println("slot " + a[1] + " holds " + menu.f_38839_.get(slot(a[1])).m_7993_() + "; hand: " + player.getMainHandItem());
			}
			case "quick" -> {
				AbstractContainerMenu menu = menu();
				List<String> before = menu.f_38839_.stream().map(s -> s.m_7993_().toString()).toList();
				menu.m_7648_(player, slot(a[1]));
				for (int i = 0; i < before.size(); i++) {
					String now = menu.f_38839_.get(i).m_7993_().toString();
					if (!now.equals(before.get(i))) System.out.println("slot " + i + ": " + now);
				}
			}
			case "close" -> {
				menu();
				player.containerMenu = null;
				System.out.println("closed");
			}
			case "screen" -> {
				AbstractContainerMenu menu = menu();
				AbstractContainerScreen<?> screen = MenuScreens.create(menu.menuType, menu.menuType.create(menu.containerId, player.inventory), player.inventory, player.menuTitle);
				// Laid out for a fixed 427 by 240 size, where the game would pass the window's
				// scaled size.
				screen.init(427, 240);
				GuiGraphics g = new GuiGraphics();
				screen.m_88315_(g, 0, 0, 0);
				System.out.println(screen.getClass().getSimpleName() + " \"" + screen.title.getString() + "\"");
				g.calls.forEach(System.out::println);
			}
			case "break" -> {
				if (level.m_8055_(pos(a)) == Level.AIR) throw new IllegalArgumentException("nothing to break");
				System.out.println("broke " + block(level.m_8055_(pos(a))));
				// Drops go into an indexed list that pick reads, not into the world as item
				// entities as in the game.
				for (ItemStack drop : level.destroyBlock(pos(a), player.getMainHandItem())) {
					ground.add(drop);
					System.out.println("drop " + (ground.size() - 1) + ": " + drop);
				}
			}
			case "pick" -> {
				if (Integer.parseInt(a[1]) >= ground.size()) throw new IllegalArgumentException("no drop " + a[1]);
				hand(ground.remove(Integer.parseInt(a[1])));
			}
			case "power" -> System.out.println("power " + level.m_8055_(pos(a)).m_60734_().getEnchantPowerBonus(level.m_8055_(pos(a)), level, pos(a)));
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>(List.of(held().m_41786_()));
				held().m_41720_().appendHoverText(held(), level, lines, null);
				lines.forEach(c -> System.out.println(c.getString()));
			}
			case "show" -> show(level, pos(a));
			case "sync" -> {
				BlockEntity be = level.m_7702_(pos(a));
				if (be == null) throw new IllegalArgumentException("no block entity there");
				clientLevel.states.put(pos(a), level.m_8055_(pos(a)));
				BlockEntity copy = be.type.create(pos(a), be.m_58900_());
				clientLevel.setBlockEntity(copy);
				// The packet reaches the client copy directly, with no network between them.
				copy.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) be.m_58483_());
				show(clientLevel, pos(a));
			}
			case "reload" -> {
				player.containerMenu = null;
				// Each block entity is saved to a tag and a fresh one is loaded from it, in memory
				// only, much as when a chunk is written and read back.
				for (BlockEntity be : List.copyOf(level.blockEntities.values())) {
					CompoundTag tag = be.save();
					BlockEntity loaded = be.type.create(be.m_58899_(), be.m_58900_());
					loaded.m_142466_(tag);
					level.setBlockEntity(loaded);
				}
				System.out.println("reloaded " + level.blockEntities.size() + " block entities");
			}
			case "stats" -> player.stats.forEach((stat, n) -> System.out.println((stat == null ? "null" : stat.value()) + " = " + n));
			default -> throw new IllegalArgumentException("unknown action " + a[0]);
		}
	}

	private void use(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state != Level.AIR) {
			AbstractContainerMenu before = player.containerMenu;
			System.out.println(state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult()));
			if (player.containerMenu != before) System.out.println("opened \"" + player.menuTitle.getString() + "\" with " + player.containerMenu.f_38839_.size() + " slots");
		} else if (held().m_41720_() instanceof BlockItem item) {
			item.place(new BlockPlaceContext(player, level, pos, held()));
			System.out.println("placed " + block(level.m_8055_(pos)) + " at " + pos + "; hand: " + player.getMainHandItem());
		} else {
			throw new IllegalArgumentException(held() + " can't be placed");
		}
	}

	private void show(Level level, BlockPos pos) {
		System.out.println(block(level.m_8055_(pos)));
		if (level.m_7702_(pos) instanceof Container c && c instanceof MenuProvider p) {
			System.out.println("\"" + p.getDisplayName().getString() + "\" books=" + call(c, "getBookCount") + " disposition=" + call(c, "getBookDisposition"));
			for (int i = 0; i < c.m_6643_(); i++) if (!c.m_8020_(i).m_41619_()) System.out.println("slot " + i + ": " + c.m_8020_(i));
		}
	}

	private static Object call(Object o, String getter) {
		try {
			return o.getClass().getMethod(getter).invoke(o);
		} catch (ReflectiveOperationException e) {
			return "-";
		}
	}

	private static String block(BlockState state) {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
		return (id == null ? "minecraft:air" : id) + state.toString();
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null || item == Items.f_41852_) throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

	private ItemStack held() {
		if (player.getMainHandItem().m_41619_()) throw new IllegalStateException("nothing in hand");
		return player.getMainHandItem();
	}

	private void hand(ItemStack stack) {
		player.setItemInHand(stack);
		System.out.println("hand: " + stack);
	}

	private AbstractContainerMenu menu() {
		if (player.containerMenu == null) throw new IllegalStateException("no menu open");
		// The game checks validity every tick and closes the menu then; here only the actions that
		// need the menu check it.
		if (!player.containerMenu.m_6875_(player)) {
			player.containerMenu = null;
			throw new IllegalStateException("the menu is no longer valid and was closed");
		}
		return player.containerMenu;
	}

	private int slot(String s) {
		int n = Integer.parseInt(s);
		if (n < 0 || n >= player.containerMenu.f_38839_.size()) throw new IllegalArgumentException("slot out of range");
		return n;
	}
}
