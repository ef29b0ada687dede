/*
 * Adapts SharedPreferences to KeyValueStore. Every write goes through putString, which edits and
 * applies one change at a time, and every read goes through getString. Byte arrays take the same
 * path as Base64 text with no line breaks, so bytes and strings share one key space.
 */
package app.storage;

import android.content.SharedPreferences;
import android.util.Base64;

import app.store.KeyValueStore;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * KeyValueStore over Android SharedPreferences. Byte arrays are kept as Base64 strings.
 */
public class SharedPreferencesStorage implements KeyValueStore {

    @NotNull
    public final SharedPreferences preferences;

    public SharedPreferencesStorage(@NotNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @NotNull
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @NotNull
    @Override
    public Set<String> getKeys() {
        // Copies the key set, so callers can change it without touching the preferences. Keys
        // holding non-string values are listed too.
        return new HashSet<String>(preferences.getAll().keySet());
    }

    @Override
    public void putValue(@NotNull String key, @Nullable String value) {
        putString(key, value);
    }

    @Nullable
    @Override
    public String getValue(@NotNull String key) {
        return getString(key, null);
    }

    public boolean contains(@NotNull String key) {
        return preferences.contains(key);
    }

    public void putString(@NotNull String key, @Nullable String value) {
        // A null value removes the key.
        if (value == null) {
            // apply changes the in-memory preferences at once and writes to disk in the
            // background, so a get right after sees the new value.
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    @Nullable
    public String getString(@NotNull String key, @Nullable String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBytes(@NotNull String key, @Nullable byte[] value) {
        putString(key, value != null ? Base64.encodeToString(value, Base64.NO_WRAP) : null);
    }

    @Nullable
    public byte[] getBytes(@NotNull String key, @Nullable byte[] defaultValue) {
        String value = getString(key, null);
        // A key holding text that is not Base64 makes decode throw IllegalArgumentException.
        return value != null ? Base64.decode(value, Base64.NO_WRAP) : defaultValue;
    }
}
