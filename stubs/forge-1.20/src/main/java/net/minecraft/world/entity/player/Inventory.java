// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.entity.player;

import net.minecraft.world.*;

public class Inventory extends SimpleContainer { // slots 0-8 the hotbar (0 is the hand), 9-35 the rest
	/**
	 * Minecraft's inventory also holds armor and offhand, 41 slots.
	 */
	public Inventory() { super(36); }
}
