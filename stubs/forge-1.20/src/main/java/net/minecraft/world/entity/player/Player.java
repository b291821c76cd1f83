// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
	public final Inventory inventory = new Inventory();
	public final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();
	public double x, y, z;
	public float yaw, pitch;
	public AbstractContainerMenu containerMenu;
	public Component menuTitle;
	private int containerCounter;

	public double m_20275_(double x, double y, double z) { // distanceToSqr
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public void m_5893_(MenuProvider provider) { // openMenu
		containerMenu = provider.createMenu(++containerCounter, inventory, this);
		menuTitle = provider.getDisplayName();
	}

	public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); } // awardStat

	/**
	 * The hand here is always slot 0, whereas in Minecraft it is whichever hotbar slot the player
	 * has selected.
	 */
	public ItemStack getMainHandItem() { return inventory.m_8020_(0); }
	public void setItemInHand(ItemStack stack) { inventory.m_6836_(0, stack); }
}
