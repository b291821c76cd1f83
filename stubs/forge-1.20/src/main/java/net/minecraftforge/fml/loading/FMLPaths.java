// Stand-in for Forge (see README).
package net.minecraftforge.fml.loading;

import java.nio.file.*;
import net.minecraftforge.fml.*;

public enum FMLPaths {
	CONFIGDIR;

	public Path get() { return StandInLoader.gameDir.resolve("config"); }
}
