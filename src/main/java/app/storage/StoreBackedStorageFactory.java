/*
 * Factory that builds StoreBackedStorage from a KeyValueStore provider. Its scope metadata is
 * empty, so the factory itself caches nothing.
 */
package app.storage;

import app.store.KeyValueStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreBackedStorageFactory implements dagger.internal.Factory<StoreBackedStorage> {
    public final dagger.internal.Provider<KeyValueStore> storeProvider;

    public StoreBackedStorageFactory(dagger.internal.Provider<KeyValueStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override 
    public StoreBackedStorage get() {
        // The store is fetched from the provider on every call, and a new StoreBackedStorage is
        // built each time.
        return newInstance(this.storeProvider.get());
    }

    public static StoreBackedStorageFactory create(dagger.internal.Provider<KeyValueStore> storeProvider) {
        return new StoreBackedStorageFactory(storeProvider);
    }

    public static StoreBackedStorageFactory create(Provider<KeyValueStore> storeProvider) {
        // Wraps a plain javax.inject Provider so that both create overloads share one constructor.
        return new StoreBackedStorageFactory(dagger.internal.Providers.asDaggerProvider(storeProvider));
    }

    public static StoreBackedStorage newInstance(KeyValueStore store) {
        return new StoreBackedStorage(store);
    }
}
