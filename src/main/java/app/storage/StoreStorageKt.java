/*
 * Extension that views a KeyValueStore as a KeyValueStorage by wrapping it in StoreBackedStorage.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.KeyValueStorage;
import app.store.KeyValueStore;

import org.jetbrains.annotations.NotNull;

public final class StoreStorageKt {

    @NotNull
    public static final KeyValueStorage asStorage(@NotNull KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(keyValueStore, "<this>");
        return new StoreBackedStorage(keyValueStore);
    }
}
