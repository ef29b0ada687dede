/*
 * Adapts a KeyValueStore to the KeyValueStorage interface by mapping put to putValue and get to
 * getValue. Null values pass through in both directions. Dagger builds it through the @Inject
 * constructor, and StorageModule binds it.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.KeyValueStorage;
import app.store.KeyValueStore;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreBackedStorage implements KeyValueStorage {
    @NotNull
    public final KeyValueStore store;

    @Inject
    public StoreBackedStorage(@NotNull KeyValueStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override 
    public void put(@NotNull String key, @Nullable String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.store.putValue(key, value);
    }

    @Override 
    @Nullable
    public String get(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.store.getValue(key);
    }
}
