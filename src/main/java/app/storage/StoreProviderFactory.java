/*
 * Factory for the PrefsFactory provided by StoreModule. It holds the module and a KeyValueStore
 * provider, and delegates construction to the module.
 */
package app.storage;

import app.prefs2.PrefsFactory;
import app.store.KeyValueStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoreProviderFactory implements dagger.internal.Factory<PrefsFactory> {
    public final StoreModule module;
    public final dagger.internal.Provider<KeyValueStore> storeProvider;

    public StoreProviderFactory(StoreModule module, dagger.internal.Provider<KeyValueStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override 
    public PrefsFactory get() {
        // The store provider is resolved on each call, and the module returns a new PrefsFactory
        // each time.
        return provideStore(this.module, this.storeProvider.get());
    }

    public static StoreProviderFactory create(StoreModule module, dagger.internal.Provider<KeyValueStore> storeProvider) {
        return new StoreProviderFactory(module, storeProvider);
    }

    public static StoreProviderFactory create(StoreModule module, Provider<KeyValueStore> storeProvider) {
        // Wraps a plain javax.inject Provider so that both create overloads lead to the same
        // constructor.
        return new StoreProviderFactory(module, dagger.internal.Providers.asDaggerProvider(storeProvider));
    }

    /**
     * Static entry point for callers that hold only a module instance.
     */
    public static PrefsFactory provideStore(StoreModule instance, KeyValueStore store) {
        return instance.provideStore(store);
    }
}
