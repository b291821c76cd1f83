// Stand-in for Forge (see README).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import net.minecraftforge.fml.StandInLoader;

public enum FMLPaths {
	CONFIGDIR;

	public Path get() { return StandInLoader.gameDir.resolve("config"); }
}
