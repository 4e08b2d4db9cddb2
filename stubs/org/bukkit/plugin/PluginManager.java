package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit server's plug-in manager. */
public class PluginManager {
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(Event event) {
        handlers.forEach((handler, listener) -> {
            if (handler.getParameterTypes()[0].isInstance(event)
                    && !(event.isCancelled() && handler.getAnnotation(EventHandler.class).ignoreCancelled())) {
                try {
                    handler.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // Unlike Bukkit, which logs a failing handler and carries on, this stub stops
                    // the dispatch and throws.
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
