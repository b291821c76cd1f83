// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import net.minecraft.item.*;
import net.minecraft.util.*;

public abstract class EntityLivingBase {
	public float yaw; // 0 faces south, 90 west

	public abstract ItemStack func_184586_b(EnumHand hand);
	public EnumFacing func_174811_aO() { return EnumFacing.values()[Math.round(yaw / 90) & 3]; }
}
