package app.lifecycle4;

/**
 * Providers are registered under an id that selects their saved state.
 */
public interface StateRegistry {
    void register(String id, StateProvider listener);
}
