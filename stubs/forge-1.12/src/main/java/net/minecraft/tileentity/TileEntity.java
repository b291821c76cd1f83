// Stand-in for Minecraft 1.12.2.
package net.minecraft.tileentity;

import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.registry.*;

public class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c;

	public static TileEntity create(NBTTagCompound t) { // loaded, not yet in a world
		TileEntity te = StandInLoader.make((Class<? extends TileEntity>) GameRegistry.TILES.get(t.func_74779_i("id")));
		te.func_145839_a(t);
		return te;
	}
	public void place(World w, BlockPos p) { field_145850_b = w; field_174879_c = p; }
	/**
	 * Empty here; Minecraft marks the chunk as changed so the data gets saved.
	 */
	public void func_70296_d() { }
	public void func_145839_a(NBTTagCompound t) { field_174879_c = (BlockPos) t.map.get("pos"); }
	/**
	 * Writes the position as one "pos" entry; Minecraft writes separate "x", "y" and "z" integers.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound t) { t.func_74778_a("id", (String) GameRegistry.TILES.get(getClass())); t.map.put("pos", field_174879_c); return t; }
	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
	public SPacketUpdateTileEntity func_189518_D_() { return null; }
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { }
}
