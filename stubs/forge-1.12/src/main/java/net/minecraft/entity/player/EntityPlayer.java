// Stand-in for Minecraft 1.12.2, with the entry points of a player's actions.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.stats.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.network.*;
import net.minecraftforge.fml.relauncher.*;

public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer(); // its slot 0 is the hand
	public final Map<StatBase, Integer> stats = new LinkedHashMap<>();
	public double x;
	public boolean sneaking;
	public Container openContainer;
	public Object screen; // the client's open GUI

	/**
	 * The hand is ignored and slot 0 is always read; Minecraft reads the selected hotbar slot.
	 */
	public ItemStack func_184586_b(EnumHand hand) { return field_71071_by.func_70301_a(0); }
	public void hold(ItemStack s) { field_71071_by.func_70299_a(0, s); }
	public void func_71029_a(StatBase s) { func_71064_a(s, 1); }
	public void func_71064_a(StatBase s, int n) { stats.merge(s, n, Integer::sum); }
	/**
	 * Empty here, so exhaustion never builds up, unlike Minecraft, which adds it to the player's
	 * hunger.
	 */
	public void func_71020_j(float exhaustion) { }
	public boolean func_70093_af() { return sneaking; }
	/**
	 * The player's y and z count as 0 here; Minecraft measures from the player's real position on
	 * all three axes.
	 */
	public double func_70092_e(double x, double y, double z) { return (this.x - x) * (this.x - x) + y * y + z * z; }
	public void openGui(Object mod, int id, World w, int x, int y, int z) {
		IGuiHandler h = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (!w.field_72995_K) openContainer = (Container) h.getServerGuiElement(id, this, w, x, y, z);
		if (FMLCommonHandler.side == Side.CLIENT) screen = h.getClientGuiElement(id, this, w.field_72995_K ? w : w.client, x, y, z);
	}
	public boolean use(World w, BlockPos p) { // right-click
		IBlockState s = w.func_180495_p(p);
		ItemStack held = func_184586_b(EnumHand.MAIN_HAND);
		if (s != null) return s.func_177230_c().func_180639_a(w, p, s, this, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
		if (!(held.func_77973_b() instanceof ItemBlock i)) return false;
		Block b = i.block;
		w.func_180501_a(p, s = b.getStateForPlacement(w, p, EnumFacing.UP, 0.5F, 1, 0.5F, held.meta, this, EnumHand.MAIN_HAND), 3);
		b.func_180633_a(w, p, s, this, held);
		if (!field_71075_bZ.field_75098_d) held.split(0, 1);
		return true;
	}
	public void breakBlock(World w, BlockPos p) {
		IBlockState s = w.func_180495_p(p);
		TileEntity te = w.func_175625_s(p);
		s.func_177230_c().func_176208_a(w, p, s, this);
		w.removeBlock(p);
		if (!field_71075_bZ.field_75098_d) s.func_177230_c().func_180657_a(w, this, p, s, te, func_184586_b(EnumHand.MAIN_HAND));
	}
}
