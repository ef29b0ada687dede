/*
 * String-keyed store of nullable strings; KeyValueStorageKt.remove deletes a key by putting null.
 */
package app.prefs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStorage {

    void put(@NotNull String key, @Nullable String value);

    @Nullable
    String get(@NotNull String key);
}
