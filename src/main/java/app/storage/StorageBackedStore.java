/*
 * KeyValueStore adapter that sends value reads and writes to a KeyValueStorage, while it takes the
 * key set from a separate mainStore.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.KeyValueStorage;
import app.store.KeyValueStore;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorageBackedStore implements KeyValueStore {
    @NotNull
    public final KeyValueStore mainStore;
    @NotNull
    public final KeyValueStorage storage;

    public StorageBackedStore(@NotNull KeyValueStore mainStore, @NotNull KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(mainStore, "mainStore");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.mainStore = mainStore;
        this.storage = storage;
    }

    @Override 
    @NotNull
    public Set<String> getKeys() {
        // Keys come from mainStore and not from storage, so this set is unaffected by putValue
        // calls made here.
        return this.mainStore.getKeys();
    }

    @Override 
    public void putValue(@NotNull String key, @Nullable String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null values are passed to storage unchanged.
        this.storage.put(key, value);
    }

    @Override 
    @Nullable
    public String getValue(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.storage.get(key);
    }
}
