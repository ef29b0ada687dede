/*
 * A state store that registers itself in a parent registry under its class name plus keyBase. Its
 * whole map of child states is saved and restored as one entry of that parent.
 */
package app.lifecycle4;

import androidx.annotation.NonNull;

import java.util.Map;

public class StateHolder extends StateStore implements StateProvider<Map<String, Object>> {
    public final String key2;
    public StateRegistry registry;

    public StateHolder(StateRegistry registry, String keyBase) {
        super(keyBase);
        this.registry = registry;
        key2 = getClass().getName() + keyBase;
        registry.register(key2, this);
    }

    @Override
    public Map<String, Object> collectState() {
        return super.collectState();
    }

    @Override
    public void restoreState(@NonNull Map<String, Object> state) {
        setState(state);
    }

    /**
     * Replaces this holder's entry in the parent with the empty provider, so its state is no
     * longer collected.
     */
    public void reset() {
        registry.register(key2, EmptyState.INSTANCE);
    }
}
