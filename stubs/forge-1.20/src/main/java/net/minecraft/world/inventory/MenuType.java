// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> factory;

	/**
	 * The feature flags are ignored here, whereas Minecraft keeps them on the type.
	 */
	public MenuType(MenuSupplier<T> factory, FeatureFlagSet requiredFeatures) { this.factory = factory; }

	public T create(int containerId, Inventory inventory) { return factory.create(containerId, inventory); }

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory);
	}
}
