package app.storage;

import a.py.m0;

import app.prefs.KeyValueStorage;
import app.store.KeyValueStore;

import org.jetbrains.annotations.NotNull;

public final class StorageStoreKt {
    @NotNull
    public static final KeyValueStore wrapStorage(@NotNull KeyValueStorage keyValueStorage, @NotNull KeyValueStore mainStore) {
        m0.p(keyValueStorage, "<this>");
        m0.p(mainStore, "mainStore");
        return new StorageBackedStore(mainStore, keyValueStorage);
    }
}
