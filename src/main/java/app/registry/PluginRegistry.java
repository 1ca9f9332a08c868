package app.registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The optional SDK modules present; each contributes its packet handlers and service bindings.
 */
public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();

    public final List<ServiceRegistry> entries = new CopyOnWriteArrayList<>();

    private PluginRegistry() {
    }

    public void register(ServiceRegistry registry) {
        entries.add(registry);
    }
}
