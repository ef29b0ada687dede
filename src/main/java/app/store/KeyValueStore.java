package app.store;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * String key-value store that can list its keys. Putting a null value removes the key; getting a
 * missing key gives null.
 */
public interface KeyValueStore {

    @NotNull
    Set<String> getKeys();

    void putValue(@NotNull String key, @Nullable String value);

    @Nullable
    String getValue(@NotNull String key);
}
