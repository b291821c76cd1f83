/*
 * Implements the shelf block, which stores its inventory in a TileEntityBookShelf, opens a GUI on
 * right-click and adds enchanting power from its books. Its state pairs a horizontal axis, chosen
 * from the placer's facing, with a 0 to 7 disposition, packed together into four metadata bits.
 * Contents travel with the item the way a shulker box does: silkTouchDrop writes the tile entity's
 * data under gcm_lib_data and uses the disposition as item damage. func_180633_a reads that data
 * back when the item is placed, keeping the rest of the stack's tag in the tile entity's original
 * field. Whether a survival break keeps the contents depends on the tool and on the config's
 * needsSilkTouch.
 */
package com.pelvolor.bookshelf.block;

import com.pelvolor.bookshelf.ModBookshelf;
import com.pelvolor.bookshelf.tileentity.TileEntityBookShelf;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockGcmBookshelf extends BlockContainer {
// IBlockState

  public static final PropertyEnum AXIS = PropertyEnum.func_177706_a("axis", EnumFacing.Axis.class, new EnumFacing.Axis[] { EnumFacing.Axis.X, EnumFacing.Axis.Z });
  /**
   * Disposition spans 0 to 7 so it fits the three metadata bits above the axis bit.
   */
  public static final PropertyInteger DISPOSITION = PropertyInteger.func_177719_a("disposition", 0, 7);

  public BlockGcmBookshelf() {
    super(Material.field_151575_d);
    // The default state is axis X with disposition 0, until placement sets both from the placer
    // and the stack.
    func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(DISPOSITION, 0).func_177226_a(AXIS, EnumFacing.Axis.X));

    // Creative Tab, Hardness, Sound Type
    func_149647_a(CreativeTabs.field_78030_b);
    func_149711_c(1.5F);
    func_149672_a(SoundType.field_185848_a);
  }

  protected BlockStateContainer func_180661_e() {
    return new BlockStateContainer(this, AXIS, DISPOSITION);
  }

  public IBlockState func_176203_a(int meta) {
    // Bit 0 selects the axis (1 for X, 0 for Z) and bits 1 to 3 hold the disposition, so meta 11
    // decodes to axis X and disposition 5. Masking with 0xF before the shift keeps the result
    // within 0 to 7.
    return func_176223_P().func_177226_a(AXIS, (meta & 0x1) == 0 ? EnumFacing.Axis.Z : EnumFacing.Axis.X)
        .func_177226_a(DISPOSITION, (meta & 0xF) >> 1);
  }

  public int func_176201_c(IBlockState state) {
    int i = 0;

    // Inverse of func_176203_a: axis X with disposition 5 gives 1 | (5 << 1) = 11, and the 0x7
    // mask keeps the value inside four bits.
    i |= (state.func_177229_b(AXIS) == EnumFacing.Axis.X ? 1 : 0);
    i |= (state.func_177229_b(DISPOSITION) & 0x7) << 1;
    return i;
  }

  public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer,
      EnumHand hand) {
    ItemStack stack = placer.func_184586_b(hand);
    // The disposition comes from the held stack's gcm_lib_data tag and is masked to 0 to 7; a
    // stack without that tag is placed with disposition 0.
    NBTTagCompound tag = stack.func_179543_a("gcm_lib_data");
    int dispo = 0;
    if (tag != null) {
      dispo = tag.func_74765_d("BookDisposition") & 7;
    }

    EnumFacing placerFacing = placer.func_174811_aO();
    // A player facing north or south gets axis Z, and any other facing gets axis X.
    if ((placerFacing == EnumFacing.NORTH) || (placerFacing == EnumFacing.SOUTH)) {

      return super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(AXIS, EnumFacing.Axis.Z).func_177226_a(DISPOSITION, dispo);
    }
    return super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(AXIS, EnumFacing.Axis.X).func_177226_a(DISPOSITION, dispo);

  }

// BlockModel
  public EnumBlockRenderType func_149645_b(IBlockState state) {
    return EnumBlockRenderType.MODEL;
  }

// BlockTileEntity
  @Override
  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    super.func_180633_a(worldIn, pos, state, placer, stack);

    TileEntity tileentity = worldIn.func_175625_s(pos);

    // Restores what silkTouchDrop saved: the contents from gcm_lib_data, the custom name and the
    // remaining tag.
    if ((tileentity instanceof TileEntityBookShelf)) {
      TileEntityBookShelf tebs = (TileEntityBookShelf) tileentity;

      NBTTagCompound tag = stack.func_179543_a("gcm_lib_data");

      if (tag != null) {
        tebs.readLibData(tag);
      }
      if (stack.func_82837_s()) {
        tebs.setCustomName(stack.func_82833_r());
      }

      NBTTagCompound originalTag = stack.func_77978_p();
      if (originalTag != null) {
        // original holds the stack's tag without gcm_lib_data; both drop paths put it back on the
        // dropped item, so other stack data survives each place-and-break cycle.
        originalTag = originalTag.func_74737_b();
        originalTag.func_82580_o("gcm_lib_data");
        tebs.original = originalTag;
      }

    }

  }

  /**
   * Updates comparator outputs around the block when it is broken.
   */
  @Override
  public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
    TileEntity tileentity = worldIn.func_175625_s(pos);

    if ((tileentity instanceof IInventory)) {
      worldIn.func_175666_e(pos, this);
    }

    super.func_180663_b(worldIn, pos, state);
  }

  // In creative mode the shelf drops together with its contents.
  public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    TileEntity te = worldIn.func_175625_s(pos);

    if (te instanceof TileEntityBookShelf) {
      // Only creative players get a drop here, and it always takes the silkTouchDrop path,
      // whatever the config says.
      if (player.field_71075_bZ.field_75098_d) {
        silkTouchDrop((TileEntityBookShelf) te, worldIn, pos);
      }

    }
  }

  /**
   * Drops the shelf, keeping its contents when silk touch is used or not required by the config.
   */
  @Override
  public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
    if (te instanceof TileEntityBookShelf) {
      player.func_71029_a(StatList.func_188055_a(this));
      player.func_71020_j(0.005F);

      // The stat and the func_71020_j call run whatever the value of worldIn.field_72995_K, but
      // when it is true the method returns before any drop is spawned.
      if (worldIn.field_72995_K) {
        return;
      }

      // i is the tool's level of Enchantments.field_185306_r; when needsSilkTouch is false it is
      // forced to 1, so any tool keeps the contents. normalDrop is taken only when the level is 0
      // and the config requires it.
      int i = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack);

      if (!ModBookshelf.cfg.needsSilkTouch()) {
        i = 1;
      }
      if (i == 0) {
        normalDrop((TileEntityBookShelf) te, worldIn, pos);
      } else {
        silkTouchDrop((TileEntityBookShelf) te, worldIn, pos);
      }
    } else {
      super.func_180657_a(worldIn, player, pos, state, null, stack);
    }
  }

  /**
   * Drops an item with damage 0, so the disposition is lost, carrying the original tag. The tile
   * entity is handed to InventoryHelper rather than having its contents stored in the item.
   */
  public void normalDrop(TileEntityBookShelf te, World worldIn, BlockPos pos) {
    Item item = Item.func_150898_a(this);
    ItemStack itemstack = new ItemStack(item, 1, 0);
    itemstack.func_77982_d(te.original);

    InventoryHelper.func_180175_a(worldIn, pos, te);
    func_180635_a(worldIn, pos, itemstack);
  }

  public void silkTouchDrop(TileEntityBookShelf te, World worldIn, BlockPos pos) {
    Item item = Item.func_150898_a(this);
    // The disposition becomes item damage, which selects one of the eight inventory models
    // registered per shelf.
    ItemStack itemstack = new ItemStack(item, 1, te.getBookDisposition());
    itemstack.func_77982_d(te.original);

    // gcm_lib_data is written only when func_191420_l() is false; otherwise the item carries no
    // lib data and places back with disposition 0.
    if (!te.func_191420_l()) {

      NBTTagCompound tag = itemstack.func_190925_c("gcm_lib_data");

      te.writeLibData(tag);
    }

    func_180635_a(worldIn, pos, itemstack);
  }

  /**
   * Gather NBT Info in tile entity and make item sort-of like a shulker.
   */
  @Override
  @SideOnly(Side.CLIENT)
  public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
    super.func_190948_a(stack, world, tooltip, advanced);
    NBTTagCompound tag = stack.func_77978_p();

    // NBT type 10 is a compound and 9 a list; without both, the tooltip shows only the superclass
    // lines.
    if (tag != null && tag.func_150297_b("gcm_lib_data", 10)) {
      NBTTagCompound libData = tag.func_74775_l("gcm_lib_data");

      if (libData.func_150297_b("Items", 9)) {
        // Items load into 27 slots; i counts listed stacks and j counts all non-empty ones.
        // Because the check is i <= 4, at most five stacks are listed, so eight non-empty stacks
        // give five lines plus a "more" line with 3.
        NonNullList<ItemStack> nonnulllist = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(libData, nonnulllist);
        int i = 0;
        int j = 0;

        for (ItemStack itemstack : nonnulllist) {
          if (!itemstack.func_190926_b()) {
            ++j;

            if (i <= 4) {
              ++i;
              tooltip.add(String.format("%s x%d", itemstack.func_82833_r(), itemstack.func_190916_E()));
            }
          }
        }

        if (j - i > 0) {
          tooltip.add(String.format(TextFormatting.ITALIC + I18n.func_74838_a("container.shulkerBox.more"), j - i));
        }
      }
    }
  }

  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY,
      float hitZ) {

    TileEntity tileEntity = worldIn.func_175625_s(pos);

    if ((tileEntity instanceof TileEntityBookShelf)) {
      // While the player is sneaking this returns false without opening the GUI, so the
      // interaction is left unhandled.
      if (playerIn.func_70093_af()) {
        return false;
      }
      // GUI id 0 and the block coordinates are passed to the handler registered in
      // ModBookshelf.preInit.
      playerIn.openGui(ModBookshelf.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
      return true;
    }

    return false;
  }

  /**
   * Returns a new instance of a block's tile entity class. Called on placing the block.
   */
  public TileEntity func_149915_a(World worldIn, int meta) {
    return new TileEntityBookShelf();
  }

  @Override
  public float getEnchantPowerBonus(World worldIn, BlockPos pos) {
    TileEntity tileEntity = worldIn.func_175625_s(pos);
    if ((tileEntity instanceof TileEntityBookShelf)) {
      // The book count divided by 3, capped at 1.0 per shelf: 2 books give about 0.67, and 3 or
      // more give 1.0. Any other tile entity falls back to the superclass bonus.
      return Math.min(((TileEntityBookShelf) tileEntity).getBookCount() / 3.0F, 1.0F);
    }
    return super.getEnchantPowerBonus(worldIn, pos);
  }
}
