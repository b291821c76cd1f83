// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.client.util.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Block {
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private ResourceLocation name;
	private String key;
	public CreativeTabs tab;

	public Block(Material m) { field_176227_L = func_180661_e(); defaultState = field_176227_L.func_177621_b(); }
	public Block setRegistryName(String modid, String name) { this.name = new ResourceLocation(modid + ":" + name); return this; }
	public ResourceLocation getRegistryName() { return name; }
	public String toString() { return "" + name; }
	public Block func_149663_c(String key) { this.key = key; return this; }
	public String func_149732_F() { return "tile." + key + ".name"; } // the key, which the text component translates
	protected final void func_180632_j(IBlockState s) { defaultState = s; }
	public IBlockState func_176223_P() { return defaultState; }
	public Block func_149647_a(CreativeTabs t) { tab = t; return this; }
	/**
	 * Ignores the hardness, which Minecraft's Block stores.
	 */
	protected Block func_149711_c(float hardness) { return this; }
	protected Block func_149672_a(SoundType s) { return this; }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	public IBlockState func_176203_a(int meta) { return defaultState; }
	public int func_176201_c(IBlockState s) { return 0; }
	public IBlockState getStateForPlacement(World w, BlockPos p, EnumFacing f, float x, float y, float z, int meta, EntityLivingBase placer, EnumHand hand) { return func_180642_a(w, p, f, x, y, z, meta, placer); }
	public IBlockState func_180642_a(World w, BlockPos p, EnumFacing f, float x, float y, float z, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	public EnumBlockRenderType func_149645_b(IBlockState s) { return EnumBlockRenderType.MODEL; }
	public void func_180633_a(World w, BlockPos p, IBlockState s, EntityLivingBase placer, ItemStack stack) { }
	public void func_180663_b(World w, BlockPos p, IBlockState s) { }
	public void func_176208_a(World w, BlockPos p, IBlockState s, EntityPlayer player) { }
	/**
	 * Empty here, whereas Minecraft's version counts the mining stat, adds exhaustion and drops
	 * the block's items.
	 */
	public void func_180657_a(World w, EntityPlayer player, BlockPos p, IBlockState s, TileEntity te, ItemStack tool) { }
	/**
	 * Adds the stack to the world's drops list, where Minecraft instead spawns an item entity at
	 * the position.
	 */
	public static void func_180635_a(World w, BlockPos p, ItemStack s) { w.drops.add(s); }
	public void func_190948_a(ItemStack s, World w, List<String> tooltip, ITooltipFlag flag) { }
	public boolean func_180639_a(World w, BlockPos p, IBlockState s, EntityPlayer player, EnumHand hand, EnumFacing f, float x, float y, float z) { return false; }
	public float getEnchantPowerBonus(World w, BlockPos p) { return this == Blocks.field_150342_X ? 1 : 0; }
}
