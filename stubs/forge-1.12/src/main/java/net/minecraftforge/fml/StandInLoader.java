// Stand-in for Forge 1.12.2's loader.
package net.minecraftforge.fml;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.*;

public class StandInLoader {
	public static Path gameDir = Paths.get(System.getProperty("game.dir", "run"));
	public static Path config;
	private static final List<Method> BUS = new ArrayList<>();

	public static Object load(Class<?> modClass) throws Exception {
		for (Block b : new Block[] { Blocks.field_150342_X, Blocks.field_150344_f }) ForgeRegistries.ITEMS.register(new ItemBlock(b).setRegistryName(b.getRegistryName()));
		for (String s : "painting paper filled_map item_frame map book writable_book written_book enchanted_book diamond_pickaxe stick".split(" ")) ForgeRegistries.ITEMS.register(new Item().setRegistryName(new ResourceLocation(s)));
		Object mod = make(modClass);
		for (Field f : modClass.getFields()) if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
		// Only this mod class's own public methods are subscribed, and only when it carries the
		// annotation, whereas Forge subscribes every class annotated with EventBusSubscriber.
		for (Method m : modClass.getMethods()) if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class) && m.isAnnotationPresent(SubscribeEvent.class)) BUS.add(m);
		config = Files.createDirectories(gameDir.resolve("config")).resolve(modClass.getAnnotation(Mod.class).modid() + ".cfg");
		fire(mod, new FMLPreInitializationEvent(config.toFile()));
		post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		if (FMLCommonHandler.side == Side.CLIENT) post(new ModelRegistryEvent());
		// Forge also fires FMLInitializationEvent before this one; this loader fires only pre- and
		// post-initialization.
		fire(mod, new FMLPostInitializationEvent());
		return mod;
	}
	public static void post(Object event) { // a registry event by its generic type
		for (Method m : BUS)
			if (m.getParameterTypes()[0].isInstance(event) && (!(m.getGenericParameterTypes()[0] instanceof ParameterizedType t) || t.getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).type())) call(m, null, event);
	}
	private static void fire(Object mod, Object event) {
		for (Method m : mod.getClass().getMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) call(m, mod, event);
	}
	private static void call(Method m, Object on, Object arg) {
		try { m.invoke(on, arg); } catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause()); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}
	public static <T> T make(Class<T> c) {
		try { return c.getConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
