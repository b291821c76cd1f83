// Stand-in for Forge 1.12.2.
package net.minecraftforge.common.config;

public record Property(String value) {
	public String[] getStringList() { return value.isEmpty() ? new String[0] : value.split(","); }
}
