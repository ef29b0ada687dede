/*
 * Backs KeyValueStorage with Android SharedPreferences, keeping every value as a string entry.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesStorage implements KeyValueStorage {

    @NotNull
    public final SharedPreferences preferences;

    public SharedPreferencesStorage(@NotNull SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public void put(@NotNull String key, @Nullable String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply updates memory at once and writes to disk in the background; putString with null
        // removes the key.
        this.preferences.edit().putString(key, value).apply();
    }

    @Override
    @Nullable
    public String get(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key gives the null default. An entry stored under key with a non-string type
        // makes getString throw ClassCastException.
        return this.preferences.getString(key, null);
    }
}
