// Stand-in for Bukkit's PluginManager: calls each @EventHandler method taking the event, in priority order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import standin.Server;

public class PluginManager {
    private record Handler(Listener listener, Method method, EventHandler annotation) {}
    private final List<Handler> handlers = new ArrayList<>();
    /**
     * The plugin argument is ignored, so null works; Bukkit rejects it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null && method.getParameterCount() == 1) handlers.add(new Handler(listener, method, handler));
        }
        handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
    }
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            // A handler taking plain Event matches everything here; Bukkit refuses to register
            // one.
            if (!handler.method.getParameterTypes()[0].isInstance(event) || handler.annotation.ignoreCancelled() && event.isCancelled()) continue;
            try {
                handler.method.invoke(handler.listener, event);
            } catch (ReflectiveOperationException e) {
                Server.print("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener.getClass().getSimpleName() + ": " + e.getCause());
            }
        }
    }
}
