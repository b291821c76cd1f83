package com.pelvolor.bookshelf.gui;

import com.pelvolor.bookshelf.tileentity.TileEntityBookShelf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slots 0 to 26 are the shelf's, 27 to 53 the player's inventory, 54 to 62 the hotbar.
 */
public class ContainerBookShelf extends Container {

  private final TileEntityBookShelf te;

  /**
   * On screen, slot i maps to inventory index i % 27 for the shelf, i - 18 for the player's main
   * slots (27 to 53 give 9 to 35), and i - 54 for the hotbar. For example, i = 30 sits at x 62, y
   * 84.
   */
  public ContainerBookShelf(EntityPlayer player, final TileEntityBookShelf te) {
    this.te = te;
    for (int i = 0; i < 63; ++i) {
      final int index = i % 27;
      int x = 8 + i % 9 * 18;
      if (i < 27) {
        this.func_75146_a(new Slot(te, index, x, 18 + i / 9 * 18) {
          @Override
          public boolean func_75214_a(ItemStack stack) {
            return te.func_94041_b(index, stack);
          }
        });
      } else {
        this.func_75146_a(new Slot(player.field_71071_by, i < 54 ? i - 18 : i - 54, x, i < 54 ? 30 + i / 9 * 18 : 142));
      }
    }
  }

  @Override
  public boolean func_75145_c(EntityPlayer player) {
    return te.func_70300_a(player);
  }

  /**
   * A shelf stack goes to the player's slots, hotbar first; a player's stack to the shelf, if it
   * takes it.
   */
  @Override
  public ItemStack func_82846_b(EntityPlayer player, int index) {
    Slot slot = this.field_75151_b.get(index);
    ItemStack result = slot.func_75211_c().func_77946_l();
    // Returning the empty stack when nothing moves tells the caller to stop shift-clicking this
    // slot.
    if (!slot.func_75216_d() || !this.func_75135_a(slot.func_75211_c(), index < 27 ? 27 : 0, index < 27 ? 63 : 27, index < 27)) {
      return ItemStack.field_190927_a;
    }
    slot.func_75215_d(slot.func_75211_c().func_190926_b() ? ItemStack.field_190927_a : slot.func_75211_c());
    return result;
  }
}
