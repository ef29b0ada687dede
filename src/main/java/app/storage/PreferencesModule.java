/*
 * Dagger module that supplies the singleton KeyValueStorage, built as a SharedPreferencesStorage
 * over the SharedPreferences the graph injects.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.KeyValueStorage;
import app.prefs.SharedPreferencesStorage;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class PreferencesModule {

    @Provides
    @Singleton
    @NotNull
    public final KeyValueStorage provideStorage(@NotNull SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return new SharedPreferencesStorage(prefs);
    }
}
