/*
 * Factory for the KeyValueStorage provided by PreferencesModule. It holds the module and a
 * SharedPreferences provider, and delegates construction to the module's provideStorage.
 */
package app.storage;

import app.prefs.KeyValueStorage;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferencesStorageFactory implements dagger.internal.Factory<KeyValueStorage> {
    public final PreferencesModule module;
    public final dagger.internal.Provider<SharedPreferences> preferencesProvider;

    public PreferencesStorageFactory(PreferencesModule module, dagger.internal.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override 
    public KeyValueStorage get() {
        // The preferences provider is resolved on each call, and the module builds a new
        // SharedPreferencesStorage each time.
        return provideStorage(this.module, this.preferencesProvider.get());
    }

    public static PreferencesStorageFactory create(PreferencesModule module, dagger.internal.Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStorageFactory(module, preferencesProvider);
    }

    public static PreferencesStorageFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        // Wraps a plain javax.inject Provider so that both create overloads lead to the same
        // constructor.
        return new PreferencesStorageFactory(module, dagger.internal.Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Static entry point so that callers holding only a module can get storage without a factory
     * instance.
     */
    public static KeyValueStorage provideStorage(PreferencesModule instance, SharedPreferences prefs) {
        return instance.provideStorage(prefs);
    }
}
