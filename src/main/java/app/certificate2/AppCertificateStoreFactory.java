/*
 * Dagger Factory that builds AppCertificateStore2 instances. It holds a provider of
 * KeyValueStorage, and each get() takes a storage from it and constructs a new store, so this
 * class caches nothing. The static create methods accept either a Dagger provider or a
 * javax.inject Provider.
 */
package app.certificate2;

import app.prefs.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCertificateStoreFactory implements Factory<AppCertificateStore2> {
    public final dagger.internal.Provider<KeyValueStorage> storageProvider;

    public AppCertificateStoreFactory(dagger.internal.Provider<KeyValueStorage> provider2) {
        this.storageProvider = provider2;
    }

    @Override // javax.inject.Provider
    public AppCertificateStore2 get() {
        return newInstance(this.storageProvider.get());
    }

    public static AppCertificateStoreFactory create(dagger.internal.Provider<KeyValueStorage> provider2) {
        return new AppCertificateStoreFactory(provider2);
    }

    public static AppCertificateStoreFactory createFromProvider(Provider<KeyValueStorage> provider) {
        // Adapts a plain javax.inject Provider to Dagger's provider type before storing it.
        return new AppCertificateStoreFactory(Providers.asDaggerProvider(provider));
    }

    public static AppCertificateStore2 newInstance(KeyValueStorage keyValueStorage) {
        return new AppCertificateStore2(keyValueStorage);
    }
}
