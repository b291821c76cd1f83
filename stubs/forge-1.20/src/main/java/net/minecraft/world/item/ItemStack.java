// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.item;

import com.google.gson.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0); // EMPTY

	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; } // isEmpty
	public int m_41613_() { return m_41619_() ? 0 : count; } // getCount
	public void m_41764_(int count) { this.count = count; } // setCount
	public CompoundTag m_41783_() { return tag; } // getTag
	public void m_41751_(CompoundTag tag) { this.tag = tag; } // setTag
	public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }

	public Component m_41786_() { // getHoverName: the custom name when it parses, else the item's
		CompoundTag display = tag == null ? new CompoundTag() : tag.m_128469_("display");
		try {
			Component name = display.m_128425_("Name", 8) ? Component.Serializer.m_130701_(display.m_128461_("Name")) : null;
			if (name != null) return name;
		} catch (JsonParseException e) {
			// an unreadable name shows the item's own
		}
		return Component.m_237115_(m_41720_().getDescriptionId());
	}

	/**
	 * Only the bracketed text is built here; Minecraft also styles it with the rarity colour and a
	 * hover event.
	 */
	public Component m_41611_() { return new MutableComponent("[" + m_41786_().getString() + "]", null); } // getDisplayName

	public ItemStack m_41777_() { // copy
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public ItemStack split(int amount) {
		ItemStack part = m_41777_();
		part.count = Math.min(amount, count);
		count -= part.count;
		return part;
	}

	public boolean isSameItemSameTags(ItemStack other) { return m_41720_() == other.m_41720_() && Objects.equals(tag, other.tag); }

	public void enchant(Enchantment enchantment, int level) {
		List<CompoundTag> list = new ArrayList<>(getOrCreateTag().getList("Enchantments"));
		CompoundTag e = new CompoundTag();
		e.putString("id", enchantment.id());
		e.m_128405_("lvl", level);
		list.add(e);
		tag.putList("Enchantments", list);
	}

	public CompoundTag save(CompoundTag t) {
		t.putString("id", m_41720_().toString());
		// The count is written as an int here, whereas Minecraft writes it as a byte.
		t.m_128405_("Count", count);
		if (tag != null) t.m_128365_("tag", tag.m_6426_());
		return t;
	}

	public static ItemStack of(CompoundTag t) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id"))), t.m_128451_("Count"));
		if (t.m_128425_("tag", 10)) stack.tag = t.m_128469_("tag").m_6426_();
		return stack;
	}

	/**
	 * The text differs from Minecraft's, which is the count and the item separated by a space.
	 */
	@Override public String toString() { return m_41619_() ? "nothing" : count + " x " + item + (tag == null ? "" : " " + tag); }
}
