package app.di;

import java.util.List;

/**
 * Owns one or more dependency components (Dagger components) and can rebuild them. Registered
 * once with {@link ComponentRegistry#register(ComponentManager)}; the registry looks components up
 * through {@link #getComponents()} on every call, so a rebuilt component is seen at once.
 */
public interface ComponentManager {

    /**
     * The current components, most important first.
     */
    List<Object> getComponents();

    /**
     * Drops the current components and builds new ones.
     */
    void reset();
}
