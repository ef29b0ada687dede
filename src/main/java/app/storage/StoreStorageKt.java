package app.storage;

import a.py.m0;

import app.prefs.KeyValueStorage;
import app.store.KeyValueStore;

import org.jetbrains.annotations.NotNull;

public final class StoreStorageKt {

    @NotNull
    public static final KeyValueStorage asStorage(@NotNull KeyValueStore keyValueStore) {
        m0.p(keyValueStore, "<this>");
        return new StoreBackedStorage(keyValueStore);
    }
}
