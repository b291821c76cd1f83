// Stand-in for Forge 1.12.2.
package net.minecraftforge.client.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.item.*;

public class ModelLoader {
	public static final Map<String, String> MODELS = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation m) { MODELS.put(item.getRegistryName() + "@" + meta, m.toString()); }
}
