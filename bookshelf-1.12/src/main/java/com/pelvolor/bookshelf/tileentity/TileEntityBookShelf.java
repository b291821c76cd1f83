package com.pelvolor.bookshelf.tileentity;

import com.pelvolor.bookshelf.ModBookshelf;
import com.pelvolor.bookshelf.block.BlockGcmBookshelf;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityBookShelf extends TileEntity implements IInventory
{
	/**
	 * Always 27 slots, set by func_174888_l. Slot indices written to NBT fit in a byte.
	 */
	private NonNullList<ItemStack> bookshelfItemStacks;
	private int bookDisposition;
	private int bookCount;
	
	private String customName;
	
	/**
	 * Extra compound persisted alongside the bookshelf data.
	 * This data is stored under the tagCompound key "original".
	 */
	public NBTTagCompound original;
	
	public TileEntityBookShelf()
	{
		// Fills every slot with the empty stack, so no slot is ever null.
		this.func_174888_l();
	}
	
	public int getBookCount()
	{
		return bookCount;
	}
	
	/**
	 * Returns true only when the value actually changed, so a caller can skip the update if
	 * nothing changed.
	 */
	public boolean setBookCount(int bookCount)
	{
		if (this.bookCount != bookCount)
		{
			this.bookCount = bookCount;
			return true;
		}
		return false;
	}
	
	public int getBookDisposition()
	{
		return bookDisposition;
	}
	
	public boolean setBookDisposition(int bookDisposition)
	{
		if (this.bookDisposition != bookDisposition)
		{
			this.bookDisposition = bookDisposition;
			return true;
		}
		return false;
	}
	
	//======== Inventory code =========
	/**
	 * Returns the number of slots in the inventory.
	 */
	@Override
    public int func_70302_i_()
    {
        return this.bookshelfItemStacks.size();
    }

    /**
     * Returns the stack in the given slot.
     */
    @Override
    public ItemStack func_70301_a(int slot)
    {
        return bookshelfItemStacks.get(slot);
    }
    
    /**
     * Sets the given item stack to the specified slot in the inventory (can be
     * crafting or armor sections).
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        ItemStack itemstack = bookshelfItemStacks.get(slot);
        boolean areStacksEquals = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack) && stack.func_190916_E() == itemstack.func_190916_E();
        bookshelfItemStacks.set(slot, stack);

        // The limit is applied after the stack is stored, so it shortens the same stack object the
        // list holds.
        if (stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }

        // Marks the tile dirty only when the contents really changed. Writing an identical stack
        // again skips that.
        if (!areStacksEquals)
        {
            this.func_70296_d();
        }
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of
     * the second int arg. Returns the new stack.
     */
    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        return ItemStackHelper.func_188382_a(this.bookshelfItemStacks, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        return ItemStackHelper.func_188383_a(this.bookshelfItemStacks, index);
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Recounts the books: only configured books count, and each third of a row sets its own bit.
     * A changed disposition goes into the block state, the axis kept; while loading (no world yet)
     * it is only recounted.
     */
    @Override
    public void func_70296_d()
    {
        super.func_70296_d();
        int books = 0;
        int disp = 0;
        for (int i = 0; i < 27; i++)
        {
            ItemStack stack = this.bookshelfItemStacks.get(i);
            if (!stack.func_190926_b() && ModBookshelf.cfg.isBook(stack))
            {
                int j = i % 9;
                disp |= j < 3 ? 1 : j < 6 ? 2 : 4;
                books += stack.func_190916_E();
            }
        }
        boolean changed = this.setBookDisposition(disp);
        this.setBookCount(books);
        IBlockState state = field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
        if (changed && state != null && state.func_177230_c() instanceof BlockGcmBookshelf)
        {
            field_145850_b.func_180501_a(field_174879_c, state.func_177226_a(BlockGcmBookshelf.DISPOSITION, Integer.valueOf(disp)), 3);
        }
    }

    /**
     * True if this tile entity is still in place and the player is within 8 blocks of it.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Distances are squared: 64.0 means within 8 blocks of the block's centre.
        return field_145850_b.func_175625_s(field_174879_c) != this ? false : player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }
    
    @Override
    public void func_174886_c(EntityPlayer player) { }

    @Override
    public void func_174889_b(EntityPlayer player) { }
    
    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
    	return ModBookshelf.cfg.canInsert(stack);
    }
    
    @Override
    public int func_174887_a_(int id) { return 0; }

    @Override
    public void func_174885_b(int id, int value) { }
    
    @Override
    public int func_174890_g() { return 0; }

    /**
     * Sets all slots to empty
     */
    @Override
    public void func_174888_l()
    {
        this.bookshelfItemStacks = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    }
    
    @Override
    public boolean func_191420_l()
    {
        for (ItemStack itemstack : this.bookshelfItemStacks)
        {
            if (!itemstack.func_190926_b())
            {
                return false;
            }
        }

        return true;
    }
	
 	//======== YData ==========
    /**
     * Reads the LibraryData from tagCompound
     * @param tagCompound
     */
    public void readLibData(NBTTagCompound tagCompound) {
        // Masked to 0..65535 because they are written as shorts, so a value above 32767 is not
        // read back as negative.
        this.setBookDisposition(tagCompound.func_74765_d("BookDisposition") & 0xffff);
        this.setBookCount(tagCompound.func_74765_d("BookCount") & 0xffff);
        NBTTagList tagList = tagCompound.func_150295_c("Items", 10);

        for (int i = 0; i < tagList.func_74745_c(); ++i) {
            NBTTagCompound tag = tagList.func_150305_b(i);
            // Masking turns a signed byte into 0..255. The bounds check then drops slots beyond
            // 26.
            int slot = tag.func_74771_c("Slot") & 255;

            if ((slot >= 0) && (slot < this.bookshelfItemStacks.size())) {
                // Setting the slot through func_70299_a applies the stack limit and, when the
                // stack differs, marks the tile dirty. Slots missing from the list keep their old
                // contents.
                this.func_70299_a(slot, new ItemStack(tag));
            }
        }

        if (tagCompound.func_150297_b("CustomName", 8)) {
            this.customName = tagCompound.func_74779_i("CustomName");
        }
    }
 
    /**
     * Reads the original compound from tagCompound, null if absent
     * @param tagCompound
     */
    public NBTTagCompound readOriginal(NBTTagCompound tagCompound) {
    	// This is null if the key is absent. If the key holds a tag that is not a compound, the
    	// cast throws.
    	this.original = (NBTTagCompound) tagCompound.func_74781_a("original");
    	return tagCompound;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        readLibData(tagCompound);
        readOriginal(tagCompound);
    }
    
    /**
     * Writes the original NBTTagCompound, if it exists
     * @param tagCompound
     */
    public NBTTagCompound writeOriginal(NBTTagCompound tagCompound) {
        if (this.original != null) {
        	tagCompound.func_74782_a("original", this.original);
        }
    	return tagCompound;
    }
    
    /**
     * Writes the compound containing the bookshelf-specific data
     * @param tagCompound
     */
    public NBTTagCompound writeLibData(NBTTagCompound tagCompound) {
        tagCompound.func_74777_a("BookCount", (short) this.getBookCount());
        tagCompound.func_74777_a("BookDisposition", (short) this.getBookDisposition());
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < this.bookshelfItemStacks.size(); ++i)
        {
            ItemStack stack = this.bookshelfItemStacks.get(i);

            // Never false, since the list holds only non-null stacks. Empty slots are written as
            // well.
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a("Items", itemList);

        if (this.func_145818_k_())
        {
            tagCompound.func_74778_a("CustomName", this.customName);
        }
		return tagCompound;
    }
	
	/**
     * Writes a tile entity to NBT.
     */
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound)
    {
        super.func_189515_b(tagCompound);
        writeLibData(tagCompound);
        writeOriginal(tagCompound);
        return tagCompound;
    }
	
	/**
     * Packet used to sync this tile entity to the client.
     */
	@Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return this.getDescriptionPacket();
    }
	
	/**
     * Builds an update packet carrying the full update tag.
     */
    public SPacketUpdateTileEntity getDescriptionPacket()
    {
    	// This packet carries the whole update tag, including items, counts and "original". The
    	// client loads it through func_145839_a.
    	return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
    }
	
    /**
     * Get an NBT compound to sync to the client with SPacketChunkData, used for initial loading of the
     * chunk or when many blocks change at once. This compound comes back to you clientside in
     * handleUpdateTag
     */
    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound syncData = super.func_189517_E_();
        // Builds on the base tag, which holds the id and position, so the client can read it with
        // the same code that reads a saved tile.
        this.func_189515_b(syncData);
        return syncData;
    }
	//Client receive
	@Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }
	
    @Override
    public String func_70005_c_()
    {
        // With no custom name, the block's localization key is returned. func_145748_c_ then
        // translates it.
        return this.func_145818_k_() ? this.customName : field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149732_F();
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
    }

    @Override
    public boolean func_145818_k_()
    {
        return this.customName != null && !this.customName.isEmpty();
    }

    public void setCustomName(String customName)
    {
        this.customName = customName;
    }
}
