/*
 * Extension that wraps a KeyValueStorage as a KeyValueStore, with mainStore supplying the key set.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.KeyValueStorage;
import app.store.KeyValueStore;

import org.jetbrains.annotations.NotNull;

public final class StorageStoreKt {
    @NotNull
    public static final KeyValueStore wrapStorage(@NotNull KeyValueStorage keyValueStorage, @NotNull KeyValueStore mainStore) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "<this>");
        Intrinsics.checkNotNullParameter(mainStore, "mainStore");
        // The argument order is swapped: the receiver becomes the storage field and mainStore
        // comes first.
        return new StorageBackedStore(mainStore, keyValueStorage);
    }
}
