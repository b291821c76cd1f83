// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext { }
