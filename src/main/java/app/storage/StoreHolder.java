/*
 * Exposes a KeyValueStore to whatever object holds it.
 */
package app.storage;

import app.store.KeyValueStore;

import org.jetbrains.annotations.NotNull;

public interface StoreHolder {
    @NotNull
    KeyValueStore getStore();
}
