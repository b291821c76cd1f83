// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network;

import java.util.*;
import net.minecraftforge.fml.common.network.simpleimpl.*;

public enum NetworkRegistry { INSTANCE;
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	/**
	 * The channel name is ignored here; Forge registers a named network channel.
	 */
	public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(); }
	public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
}
