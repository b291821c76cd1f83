// Stand-in for Forge (see README).
package net.minecraftforge.registries;

/**
 * Unlike Forge's RegisterEvent, this stub has no register methods.
 */
public record RegisterEvent(IForgeRegistry<?> registry) {}
