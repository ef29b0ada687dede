package app.storage;

import android.content.Context;

import app.preferences.EncryptedPreferences;
import app.util2.AppContext;

/**
 * KeyValueStore whose keys and values are kept encrypted in their own private SharedPreferences
 * file.
 */
public class SecureKeyValueStorage extends EncryptedPreferences {

    public static final String PREFERENCES_NAME = "SECURE_PREFERENCES";

    public SecureKeyValueStorage() {
        super(AppContext.getInstance(), new SharedPreferencesStorage(AppContext.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)));
    }
}
