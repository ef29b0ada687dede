package app.storage;

import app.store.KeyValueStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreBackedStorageFactory implements a.eg.e<StoreBackedStorage> {
    public final a.eg.l<KeyValueStore> storeProvider;

    public StoreBackedStorageFactory(a.eg.l<KeyValueStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override 
    public StoreBackedStorage get() {
        return newInstance(this.storeProvider.get());
    }

    public static StoreBackedStorageFactory create(a.eg.l<KeyValueStore> storeProvider) {
        return new StoreBackedStorageFactory(storeProvider);
    }

    public static StoreBackedStorageFactory create(Provider<KeyValueStore> storeProvider) {
        return new StoreBackedStorageFactory(a.eg.n.a(storeProvider));
    }

    public static StoreBackedStorage newInstance(KeyValueStore store) {
        return new StoreBackedStorage(store);
    }
}
