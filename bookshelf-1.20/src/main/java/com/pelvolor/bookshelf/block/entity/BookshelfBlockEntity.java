/*
 * Backs a 27-slot bookshelf container whose block variant shows which thirds of its rows hold
 * books. Slot changes go through m_6596_, which calls update to recount the books and rebuild a
 * three-bit disposition. When either value changes, updateState swaps the block in the world for
 * the variant at index wood*SUFF.length+disposition and keeps its AXIS. readBookshelf and
 * writeBookshelf move the slots, count and disposition in and out of a tag, which serves saving,
 * the client data packet and the GCMBookshelfData subtag of items. loadFromItemStack reads that
 * subtag from a placed item and keeps the rest of its tag as original, which getPieno and getVuoto
 * copy into drops.
 */
package com.pelvolor.bookshelf.block.entity;

import com.google.gson.JsonParseException;
import com.pelvolor.bookshelf.BookshelfMod;
import com.pelvolor.bookshelf.block.BookshelfBlock;
import com.pelvolor.bookshelf.config.BookshelfConfig;
import com.pelvolor.bookshelf.inventory.BookshelfMenu;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BookshelfBlockEntity extends BaseContainerBlockEntity {

	/**
	 * Fixed at 27 slots of the empty stack, the same size that m_6643_ reports and that update
	 * loops over.
	 */
	private NonNullList<ItemStack> contents = NonNullList.m_122780_(27, ItemStack.f_41583_);

	/**
	 * Bit mask from 0 to 7: bits 1, 2 and 4 are set when a book sits in the left, middle or right
	 * third of any row, and the mask is the offset among a wood's variants.
	 */
	private int bookDisposition;
	private int bookCount;
	/**
	 * Item tag kept by purgeAndSetOriginal, or null when nothing was left; it may still hold
	 * GCMBookshelfData, which getPieno replaces and getVuoto removes.
	 */
	private CompoundTag original;

	public BookshelfBlockEntity(BlockPos blockPos, BlockState blockState) {
		super(BookshelfMod.BLOCK_ENTITY_TYPE.get(), blockPos, blockState);
	}

	@Override
	protected void m_183515_(CompoundTag tag) { 
		super.m_183515_(tag);
		writeBookshelf(tag);
	}
	
	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		readBookshelf(tag);
	}

	@Override
	public CompoundTag m_5995_() {
		CompoundTag etag = super.m_5995_();
		writeBookshelf(etag);
		return etag;
	}

	/**
	 * Reached from onDataPacket; because readBookshelf resets first, a tag missing a key clears
	 * that value instead of keeping the old one.
	 */
	public void handleUpdateTag(CompoundTag tag) {
		readBookshelf(tag);
	}

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {
		handleUpdateTag(packet.m_131708_());
	}

	/**
	 * Slots, count and disposition are reset first, so a null tag gives an empty shelf rather than
	 * stale values; updateState then brings the world block in line with what was read.
	 */
	public void readBookshelf(CompoundTag tag) {
		contents.clear();
		setBookDisposition(0);
		setBookCount(0);
		if (tag != null) {
			ContainerHelper.m_18980_(tag, contents);
			setBookCount(tag.m_128451_("GCMBookCount"));
			setBookDisposition(tag.m_128451_("GCMBookDispo"));
		}
		updateState();
	}

	/**
	 * Count and disposition are written only when positive, so for an empty shelf that adds no
	 * slot data the tag stays empty, and getPieno then leaves the subtag out.
	 */
	private void writeBookshelf(CompoundTag tag) {
		ContainerHelper.m_18976_(tag, contents, false);
		if (getBookCount() > 0) {
			tag.m_128405_("GCMBookCount", getBookCount());
		}
		if (getBookDisposition() > 0) {
			tag.m_128405_("GCMBookDispo", getBookDisposition());
		}
	}
	
	public CompoundTag clearTag(CompoundTag tag) {
		tag.m_128473_("GCMBookshelfData");
		return tag;
	}

	/**
	 * Builds the drop for a filled shelf, using the same index as the block variant: with
	 * SUFF.length 8, wood 2 and disposition 5 it picks ITEMS[21]; the item gets a tag only if the
	 * tag has content.
	 */
	public ItemStack getPieno(BookshelfBlock block) {
		Item it = BookshelfMod.ITEMS[block.wood*BookshelfMod.SUFF.length+bookDisposition].get();
		ItemStack result = new ItemStack(it);
		// A copy, so the stored original tag is not changed or shared by the drops.
		CompoundTag tag = getOriginalTag() == null ? null : getOriginalTag().m_6426_();
		if (tag == null) {
			tag = new CompoundTag();
		}
		CompoundTag dat = new CompoundTag();
		writeBookshelf(dat);
		// An empty shelf removes any GCMBookshelfData carried over from original, so an old
		// content record is not dropped again.
		if (!dat.m_128456_()) {
			tag.m_128365_("GCMBookshelfData", dat);
		} else {
			tag.m_128473_("GCMBookshelfData");
		}      
		if (!tag.m_128456_()) {
			result.m_41751_(tag);
		}
		return result;
	}
	
	private CompoundTag getOriginalTag() {
		return original;
	}

	/**
	 * The drop for an emptied shelf is the disposition-0 block of this wood, carrying the original
	 * tag without GCMBookshelfData, or no tag if nothing is left.
	 */
	public ItemStack getVuoto(BookshelfBlock block) {
		ItemStack result = new ItemStack(BookshelfMod.BLOCKS[block.wood*BookshelfMod.SUFF.length].get()); 
		if (getOriginalTag() != null) {
			CompoundTag tag = getOriginalTag().m_6426_();
			clearTag(tag);
			if (!tag.m_128456_()) {
				result.m_41751_(tag);
			}
		}
		return result;
	}

	public int getBookCount() {
		return bookCount;
	}
	
	/**
	 * Returns whether the value changed, so callers update the block only when something moved.
	 */
	public boolean setBookCount(int bookCount) {
		if (this.bookCount !=  bookCount) {
			this.bookCount = bookCount;
			return true;
		}
		return false;
	}

	public int getBookDisposition() {
		return bookDisposition;
	}

	public boolean setBookDisposition(int bookDisposition) {
		if (this.bookDisposition != bookDisposition ) {
			this.bookDisposition = bookDisposition;
			return true;
		}
		return false;
	}

	public Collection<? extends ItemStack> getContents() {
		return contents;
	}

	/**
	 * Only the GCMBookshelfData subtag is read as contents, but the whole tag goes through
	 * purgeAndSetOriginal even when that subtag is absent.
	 */
	public void loadFromItemStack(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null && !tag.m_128456_()) {
			CompoundTag r = tag.m_128469_("GCMBookshelfData");
			if (r != null && !r.m_128456_()) {
				readBookshelf(r);
			}
			purgeAndSetOriginal(stack);
		}
	}

	// Inventory Poor Man's Implementation...
	
	public int m_6643_() {
		return 27;
	}

    /**
     * Counts as empty only when every slot is empty or holds a count of zero or less.
     */
    public boolean m_7983_() {
    	for (ItemStack itemStack : contents) {
    		if (!itemStack.m_41619_() && itemStack.m_41613_() > 0) {
				return false;
			}
		}
    	return true;
    }

    public ItemStack m_8020_(int index) {
    	return contents.get(index);
    }


    /**
     * The entity is marked changed only when something was really removed, since that triggers the
     * recount and a possible block swap.
     */
    public ItemStack m_7407_(int index, int amount) {
    	ItemStack itemstack = ContainerHelper.m_18969_(contents, index, amount);
        if (!itemstack.m_41619_()) {
            this.m_6596_();
        }
        return itemstack;
    }

    /**
     * Removes the stack without calling m_6596_, so the stored count, disposition and block
     * variant are not recomputed here.
     */
    public ItemStack m_8016_(int index) {
       return ContainerHelper.m_18966_(contents, index);
    }
    
    @Override
    public void m_6596_() {
    	// The base handling runs first; the block is then replaced only if update reports a change
    	// in count or disposition.
    	super.m_6596_();
    	if (update()) {
    		updateState();
    	}
    }

    public void m_6836_(int i, ItemStack itemStack) {
    	contents.set(i, itemStack);
        // The stack is stored before it is clamped, so the clamp works on the same object the slot
        // now holds.
        if (itemStack.m_41613_() > this.m_6893_()) {
           itemStack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
    }
    
    /**
     * A stack not in the books list counts as zero, even when canInsert lets it into the shelf.
     */
    public static int countBooks(ItemStack itemStack) {
		if (BookshelfConfig.isBook(itemStack)) {
			return itemStack.m_41613_();
		}
		return 0;
    }

    public static int countBooks(NonNullList<ItemStack> contents) {
    	int cnt = 0;
    	for (ItemStack itemStack : contents) {
			if (BookshelfConfig.isBook(itemStack)) {
				cnt += itemStack.m_41613_();
			}
		}
    	return cnt;
    }

	private boolean update() {
		int books = 0;
		int disp = 0;
		// Example: one book in slot 4 and two in slot 20; 4%9=4 sets bit 2 and 20%9=2 sets bit 1,
		// so the disposition is 3 and the count is 3.
		for (int i = 0; i < 27; i++) {
			ItemStack itemstack = contents.get(i);
			if (!itemstack.m_41619_()) {
				int bookCount = countBooks(itemstack);
				if (i < 27 && bookCount > 0) {
					// each row of 9 slots is split into three thirds, one bit per third
					int j = i % 9;
					if (j < 3) {
						disp |= 1;
					} else if (j < 6) {
						disp |= 2;
					} else {
						disp |= 4;
					}
					books += bookCount;
				}
			}
		}
		boolean change = setBookDisposition(disp);
		// The non-short-circuit |= makes both setters run even when the first one already reported
		// a change.
		change |= setBookCount(books);
		return change;
	}
	
    private void updateState() {
    	// Without a level there is no block to swap, but the values read or counted are kept.
    	if (f_58857_ == null) {
			return;
		}
		final BlockState blockState = f_58857_.m_8055_(m_58899_());
		if (blockState.m_60734_() instanceof BookshelfBlock) {
			BookshelfBlock old = (BookshelfBlock)blockState.m_60734_();
			int wood = old.wood;
			BookshelfBlock neu = BookshelfMod.BLOCKS[wood*BookshelfMod.SUFF.length+bookDisposition].get();						
			// If the variant is already right, returning here avoids a needless world update.
			if (old == neu) {
				return;
			}
			BlockState newBlockState = neu.m_49966_().m_61124_(BookshelfBlock.AXIS, blockState.m_61143_(BookshelfBlock.AXIS));						
			m_58904_().m_7731_(m_58899_(), newBlockState, 3);
		}
	}

	public boolean m_6542_(Player player) {
		// Usable only while this entity is still the one at its position and the distance value
		// for the block centre does not exceed 64.
		if (f_58857_.m_7702_(this.f_58858_) != this) {
			return false;
		} else {
			return !(player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) > 64.0D);
		}
	}

	public void m_6211_() {
		contents.clear();
		// The single | runs both setters, and the block changes only if either value was not
		// already zero.
		if (setBookDisposition(0) | setBookCount(0)) {
			updateState();
		}
	}

	protected Component m_6820_() {
		BlockState bs = m_58900_();
		if (bs.m_60734_() instanceof BookshelfBlock) {
			final BookshelfBlock old = (BookshelfBlock)bs.m_60734_();
			// Title key built from the wood name; a block that is not a BookshelfBlock falls back
			// to a null key.
			return Component.m_237115_("tile.bookshelf_" + BookshelfMod.WOODS[old.wood] + ".name");
		}		
		return Component.m_237115_(null);
	}

	protected AbstractContainerMenu m_6555_(int id, Inventory inv) {
		return new BookshelfMenu(id, inv, this);
	}
	
    /**
     * Drops a name that matches the default, moves a parseable custom name onto this entity,
     * removes an unparseable one and a zero RepairCost, then keeps the remainder as original or
     * clears the item tag.
     */
    private void purgeAndSetOriginal(ItemStack stack) {
		purgeName(stack);
		// Fetched again after purgeName, because that call may have replaced the tag or removed
		// it.
		CompoundTag tag = stack.m_41783_();
		if (tag == null) {
			original = null;
			return;
		} 
		if (tag.m_128456_()) {
			stack.m_41751_(null);
			original = null;
			return;
		}	
		CompoundTag display = tag.m_128469_("display");
		if (display.m_128425_("Name", 8)) {
			try {
				Component name = Component.Serializer.m_130701_(display.m_128461_("Name"));
				if (name != null) {
					this.m_58638_(name);
				}
			} catch (JsonParseException e) {
				display.m_128473_("Name");
				if (display.m_128456_()) {
					tag.m_128473_("display");
				}
			}
		}
		int rep = tag.m_128451_("RepairCost");
		// A RepairCost of zero carries nothing, so it is removed so that it alone cannot keep
		// original non-empty.
		if (rep == 0) {
			tag.m_128473_("RepairCost");
		}
		if (tag.m_128456_()) {
			stack.m_41751_(null);
			original = null;
		} else {
			original = tag;
		}
    }
	
    /**
     * When the shown name equals that of a fresh stack of the same item, the display Name is
     * removed, and then display and the whole tag too if they end up empty.
     */
    private static void purgeName(ItemStack stack) {
		ItemStack test = new ItemStack(stack.m_41720_());
		if (test.m_41611_().getString().contentEquals(stack.m_41611_().getString())) {
			CompoundTag displayTag;
			CompoundTag etag = stack.m_41783_();
			displayTag = etag.m_128469_("display");
			if (displayTag != null && !displayTag.m_128456_()) {
				displayTag.m_128473_("Name");
				if (displayTag.m_128456_()) {
					etag.m_128473_("display");
				}
			}
			if (etag.m_128456_()) {
				etag = null;
			}
			stack.m_41751_(etag);
		}
	}

}
