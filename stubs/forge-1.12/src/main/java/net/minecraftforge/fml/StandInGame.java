// Stand-in for the game: boots a mod, logs a player in, plays his actions from standard input.
package net.minecraftforge.fml;

import java.io.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.client.gui.inventory.*;
import net.minecraft.enchantment.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.gameevent.*;
import net.minecraftforge.fml.common.network.simpleimpl.*;
import net.minecraftforge.fml.common.registry.*;

public class StandInGame {
	private static final World world = new World(false);
	private static final EntityPlayerMP player = new EntityPlayerMP();

	public static void main(String[] args) throws Exception {
		Class<?> c = Class.forName(args[0]);
		String modid = c.getAnnotation(Mod.class).modid();
		StandInLoader.load(c);
		Collection<Block> blocks = ForgeRegistries.BLOCKS.entries().values();
		say("blocks: " + ids(blocks.stream()));
		say("items: " + ids(ForgeRegistries.ITEMS.entries().keySet().stream().filter(r -> r.namespace().equals(modid))));
		say("tile entities: " + ids(GameRegistry.TILES.keySet().stream().filter(String.class::isInstance)));
		say("config: " + StandInLoader.config);
		blocks.stream().map(b -> b.tab).distinct().forEach(t -> say("tab " + t + ": " + ids(blocks.stream().filter(b -> b.tab == t))));
		StandInLoader.post(new PlayerEvent.PlayerLoggedInEvent(player));
		say("player logged in; messages to its client: " + SimpleNetworkWrapper.DELIVERED);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			say("> " + line.trim());
			try {
				act(line.trim(), line.trim().split("\\s+"));
			} catch (ArrayIndexOutOfBoundsException e) {
				say("! missing argument");
			} catch (RuntimeException e) {
				say("! " + e.getMessage());
			}
		}
	}

	private static void act(String line, String[] a) {
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		Container c = player.openContainer;
		BlockPos p = line.matches("(use|break|power|show|sync) .*") ? new BlockPos(n(a[1]), n(a[2]), n(a[3])) : null;
		IBlockState s = p == null ? null : world.func_180495_p(p);
		if (line.matches("(enchant|rename|put|tooltip).*") && held.func_190926_b()) throw no("nothing in hand");
		if (line.matches("(put|quick|close).*") && c == null) throw no("no menu open");
		if (line.matches("(put|quick).*") && !c.func_75145_c(player)) throw no("too far from the menu");
		if (line.matches("(break|power|show|sync) .*") && s == null) throw no("no block at " + p);
		switch (a[0]) {
			case "give" -> player.hold(new ItemStack(item(a[1]), a.length > 2 ? n(a[2]) : 1, a.length > 3 ? n(a[3]) : 0));
			case "enchant" -> {
				if (!new ResourceLocation(a[1]).toString().equals(Enchantments.field_185306_r.name())) throw no("unknown enchantment " + a[1]);
				EnchantmentHelper.enchant(held, Enchantments.field_185306_r, n(a[2]));
			}
			case "rename" -> held.func_190925_c("display").func_74778_a("Name", line.substring(6).trim());
			case "look" -> {
				player.yaw = Float.parseFloat(a[1]);
				say("facing " + player.func_174811_aO());
			}
			case "use" -> say(!player.use(world, p) ? "nothing happened" : s == null ? "placed " + world.func_180495_p(p)
				: "opened " + c(player.openContainer) + " " + ((IInventory) world.func_175625_s(p)).func_145748_c_() + ", " + player.openContainer.field_75151_b.size() + " slots; client screen " + c(player.screen));
			case "put" -> say(Container.click(c.field_75151_b.get(n(a[1])), held) > 0 ? "slot " + a[1] + " now holds " + c.field_75151_b.get(n(a[1])).func_75211_c() : "slot " + a[1] + " refused it");
			case "quick" -> {
				List<String> was = c.field_75151_b.stream().map(t -> "" + t.func_75211_c()).toList();
				say("moved " + c.func_82846_b(player, n(a[1])) + " to slots " + IntStream.range(0, 63).filter(i -> i != n(a[1]) && !was.get(i).equals("" + c.field_75151_b.get(i).func_75211_c())).boxed().toList());
			}
			case "close" -> {
				player.screen = player.openContainer = null;
				say("closed " + c(c));
			}
			case "screen" -> ((GuiContainer) Objects.requireNonNull(player.screen, "no screen open")).draw(427, 240).forEach(StandInGame::say);
			case "break" -> {
				int k = world.drops.size();
				player.breakBlock(world, p);
				for (; k < world.drops.size(); k++) say("drop " + k + ": " + world.drops.get(k));
			}
			case "pick" -> {
				if (n(a[1]) >= world.drops.size() || world.drops.get(n(a[1])).func_190926_b()) throw no("no drop " + a[1]);
				player.hold(world.drops.set(n(a[1]), ItemStack.field_190927_a));
			}
			case "power" -> say(String.format("power %.2f", s.func_177230_c().getEnchantPowerBonus(world, p)));
			case "tooltip" -> {
				List<String> l = new ArrayList<>(List.of(held.func_82833_r()));
				if (held.func_77973_b() instanceof ItemBlock b) b.block.func_190948_a(held, world.client, l, null);
				l.forEach(StandInGame::say);
			}
			case "show" -> show(world, p);
			case "sync" -> {
				world.sendUpdate(p);
				show(world.client, p);
			}
			case "reload" -> {
				player.screen = player.openContainer = null;
				world.tiles.replaceAll((q, te) -> TileEntity.create(te.func_189515_b(new NBTTagCompound())));
				world.tiles.forEach((q, te) -> te.place(world, q));
				say("reloaded " + world.tiles.size() + " tile entities");
			}
			case "stats" -> player.stats.forEach((t, k) -> say(t.id() + " " + k));
			case "gamemode" -> say("creative " + (player.field_71075_bZ.field_75098_d = a[1].equals("creative")));
			case "craft" -> {
				ItemStack[] grid = new ItemStack[9];
				for (int i = 0; i < 9; i++) grid[i] = a[i + 1].equals("-") ? ItemStack.field_190927_a : new ItemStack(item(a[i + 1].split("@")[0]), 1, a[i + 1].contains("@") ? n(a[i + 1].split("@")[1]) : 0);
				player.hold(GameRegistry.craft(player, grid));
			}
			default -> throw no("unknown action " + a[0]);
		}
		if (line.matches("(give|enchant|rename|pick|craft) .*")) say("hand: " + player.func_184586_b(EnumHand.MAIN_HAND));
	}

	private static void show(World w, BlockPos p) {
		say(w.func_180495_p(p).toString());
		if (!(w.func_175625_s(p) instanceof IInventory i)) return;
		NBTTagCompound t = w.func_175625_s(p).func_189515_b(new NBTTagCompound());
		t.map.values().removeIf(NBTBase.class::isInstance);
		say(i.func_145748_c_() + " " + t);
		for (int k = 0; k < i.func_70302_i_(); k++) if (!i.func_70301_a(k).func_190926_b()) say("  slot " + k + ": " + i.func_70301_a(k));
	}

	private static Item item(String id) { return Optional.ofNullable(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))).orElseThrow(() -> no("unknown item " + id)); }
	private static int n(String s) { return Integer.parseInt(s); }
	private static String c(Object o) { return o.getClass().getSimpleName(); }
	private static String ids(Stream<?> s) { return s.map(String::valueOf).collect(Collectors.joining(", ")); }
	private static RuntimeException no(String why) { return new IllegalArgumentException(why); }
	private static void say(String s) { System.out.println(s); }
}
