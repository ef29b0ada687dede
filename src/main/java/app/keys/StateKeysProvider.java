package app.keys;

import app.operation3.KeyedStore;

import org.jetbrains.annotations.NotNull;

/**
 * Service that keeps the keys under which screens store their state; registered with the
 * ServiceLocator.
 */
public interface StateKeysProvider {
    @NotNull
    KeyedStore<String> getStateKeys();
}
