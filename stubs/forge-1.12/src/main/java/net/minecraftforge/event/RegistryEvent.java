// Stand-in for Forge 1.12.2.
package net.minecraftforge.event;

import net.minecraftforge.registries.*;

public class RegistryEvent {
	public record Register<T>(Class<T> type, IForgeRegistry<T> getRegistry) { }
}
