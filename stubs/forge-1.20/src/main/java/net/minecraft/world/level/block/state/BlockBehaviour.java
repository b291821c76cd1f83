// Stand-in for Minecraft 1.20 (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class BlockBehaviour {
	public static class Properties { // looks, sounds and strength: nothing here needs them
		public static Properties m_284310_() { return new Properties(); } // of
		public Properties m_284180_(MapColor color) { return this; } // mapColor
		public Properties m_280658_(NoteBlockInstrument instrument) { return this; } // instrument
		public Properties m_60978_(float strength) { return this; } // strength
		public Properties m_60918_(SoundType sound) { return this; } // sound
		public Properties m_278183_() { return this; } // ignitedByLava
	}
}
