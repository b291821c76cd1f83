// Stand-in for Forge's mod loader (see README): loads one mod class as Forge does.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public class StandInLoader {
	public static Path gameDir = Paths.get(System.getProperty("game.dir", "run"));
	public static final List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();

	public static Object load(Class<?> modClass) throws Exception {
		Files.createDirectories(FMLPaths.CONFIGDIR.get());
		Items.f_41852_.getClass(); // the game's own items are registered first
		ModLoadingContext.get().activeMod = modClass.getAnnotation(Mod.class).value();
		Object mod = modClass.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only nested classes are scanned, and modid and sides are ignored; Forge scans the whole
		// mod.
		for (Class<?> c : modClass.getDeclaredClasses()) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
			modBus.post(new RegisterEvent(registry));
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		// Fires at once here; Forge loads server configs when a world starts.
		for (ModConfig config : ModLoadingContext.get().configs) modBus.post(new ModConfigEvent.Loading(config));
		BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
		modBus.post(tab);
		tabs.add(tab);
		return mod;
	}
}
