/*
 * Dagger module that binds KeyValueStorage to StoreBackedStorage as a singleton, so storage calls
 * reach the injected KeyValueStore.
 */
package app.storage;

import app.prefs.KeyValueStorage;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class StorageModule {

    @Binds
    @Singleton
    @NotNull
    public abstract KeyValueStorage bindStorage(@NotNull StoreBackedStorage storage);
}
