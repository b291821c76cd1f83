// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.registry.*;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
	private final Item item;
	private int count;
	public final int meta;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.meta = meta; }
	public ItemStack(Block b) { this(b, 1, 0); }
	public ItemStack(Block b, int count, int meta) { this(Item.func_150898_a(b), count, meta); }
	public ItemStack(NBTTagCompound t) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.func_74779_i("id"))), t.func_74771_c("Count"), t.func_74765_d("Damage"));
		if (t.func_150297_b("tag", 10)) tag = t.func_74775_l("tag").func_74737_b();
	}
	public Item func_77973_b() { return item; }
	public boolean func_190926_b() { return item == null || count <= 0; }
	public int func_190916_E() { return count; }
	public void func_190920_e(int n) { count = n; }
	public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item && meta == o.meta; }
	public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.tag, b.tag); }
	public NBTTagCompound func_77955_b(NBTTagCompound t) {
		t.func_74778_a("id", func_190926_b() ? "minecraft:air" : "" + item.getRegistryName());
		t.func_74774_a("Count", (byte) count);
		t.func_74777_a("Damage", (short) meta);
		if (tag != null) t.func_74782_a("tag", tag.func_74737_b());
		return t;
	}
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound t) { tag = t; }
	public NBTTagCompound func_179543_a(String key) { return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null; }
	public NBTTagCompound func_190925_c(String key) {
		if (tag == null) tag = new NBTTagCompound();
		if (func_179543_a(key) == null) tag.func_74782_a(key, new NBTTagCompound());
		return tag.func_74775_l(key);
	}
	public boolean func_82837_s() { return func_179543_a("display") != null && tag.func_74775_l("display").func_150297_b("Name", 8); }
	/**
	 * Without a custom name this gives the registry path; Minecraft gives the item's translated
	 * name.
	 */
	public String func_82833_r() { return func_82837_s() ? tag.func_74775_l("display").func_74779_i("Name") : item.getRegistryName().func_110623_a(); }
	public ItemStack func_77946_l() { return split(count, 0); }
	public ItemStack split(int count, int take) {
		ItemStack c = new ItemStack(item, count, meta);
		c.tag = tag == null ? null : tag.func_74737_b();
		this.count -= take;
		return c;
	}
	public String toString() { return func_190926_b() ? "empty" : count + " x " + item.getRegistryName() + (meta == 0 ? "" : "@" + meta) + (tag == null ? "" : " " + tag.keys()); }
}
