// Stand-in for Forge (see README).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {}
