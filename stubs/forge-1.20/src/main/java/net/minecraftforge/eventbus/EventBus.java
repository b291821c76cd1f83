// Stand-in for Forge (see README).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method) {}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) { // a class brings its static @SubscribeEvent methods, an object its instance ones
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.add(new Listener(isClass ? null : target, m));
		}
	}

	/**
	 * Listeners run in registration order with no priorities or cancellation, unlike Forge, whose
	 * post returns a boolean.
	 */
	public void post(Object event) {
		for (Listener l : listeners) {
			if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
