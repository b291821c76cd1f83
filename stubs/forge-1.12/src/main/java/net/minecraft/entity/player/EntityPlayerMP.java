// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer { }
