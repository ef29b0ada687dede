/*
 * Gives access to an Android SharedPreferences instance through getPreferences.
 */
package app.prefs;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public interface PreferencesProvider {

    @NotNull
    SharedPreferences getPreferences();
}
