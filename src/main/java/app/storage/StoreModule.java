/*
 * Dagger module that provides the singleton PrefsFactory, built over the injected KeyValueStore.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.PrefsFactory;
import app.store.KeyValueStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class StoreModule {

    @Provides
    @Singleton
    @NotNull
    public final PrefsFactory provideStore(@NotNull KeyValueStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        return new PrefsFactory(store);
    }
}
