/*
 * Builds a PrefsFactory over the app's private SharedPreferences file named PREFERENCES_KEY,
 * wrapped first in SharedPreferencesStorage and then in EncryptedPreferences. Every call to
 * createPreffer builds a new chain of these objects over that same file.
 */
package app.config3;

import android.content.Context;

import app.preferences.EncryptedPreferences;
import app.prefs2.PrefsFactory;
import app.storage.SharedPreferencesStorage;
import app.util2.AppContext;

public class PreferenceProvider {
    public static final String PREFERENCES_KEY = "PREFERENCES_KEY";

    public PrefsFactory createPreffer() {
        EncryptedPreferences encryptedPreferences = new EncryptedPreferences(AppContext.getInstance(), new SharedPreferencesStorage(AppContext.getInstance().getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)));
        return new PrefsFactory(encryptedPreferences);
    }
}
