// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	private Component name;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	public void m_58638_(Component name) { this.name = name; } // setCustomName
	protected abstract Component m_6820_(); // getDefaultName
	protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory); // createMenu

	public Component getDisplayName() { return name != null ? name : m_6820_(); }
	/**
	 * There is no lock check here; Minecraft's version gives null when the lock does not match the
	 * player's held item.
	 */
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) { return m_6555_(id, inventory); }

	@Override protected void m_183515_(CompoundTag tag) { if (name != null) tag.putString("CustomName", Component.Serializer.toJson(name)); }
	@Override public void m_142466_(CompoundTag tag) { if (tag.m_128425_("CustomName", 8)) name = Component.Serializer.m_130701_(tag.m_128461_("CustomName")); }
}
