/*
 * Helpers over KeyValueStorage. The interface has no delete, so remove and removeAll express
 * deletion as writing null.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyValueStorageKt {

    public static final void put(@NotNull KeyValueStorage keyValueStorage, @NotNull String key, @Nullable String str) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        keyValueStorage.put(key, str);
    }

    public static final void remove(@NotNull KeyValueStorage keyValueStorage, @NotNull String key) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // With SharedPreferencesStorage, this null write removes the entry.
        keyValueStorage.put(key, null);
    }

    public static final void removeAll(@NotNull KeyValueStorage keyValueStorage, @NotNull String... strArr) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "<this>");
        Intrinsics.checkNotNullParameter(strArr, "keys");
        // Keys are removed one by one in array order, each through its own put; an empty array
        // does nothing.
        for (String str : strArr) {
            remove(keyValueStorage, str);
        }
    }
}
