package app.prefs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * String key-value store. A put of null means removal, and get gives null for a missing key.
 */
public interface KeyValueStorage {

    void put(@NotNull String str, @Nullable String str2);

    @Nullable
    String get(@NotNull String str);
}
