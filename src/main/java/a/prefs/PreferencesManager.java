/*
 * Singleton holding the app's private SharedPreferences file named Preferences. The static field
 * builds the instance when the class loads, so getInstance normally returns that instance.
 */
package a.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.AppContext;

public class PreferencesManager {

	public static final String PREFERENCES_NAME = "Preferences";

	public SharedPreferences preferences;

	public static PreferencesManager INSTANCE = new PreferencesManager();

	private PreferencesManager() {
		preferences = AppContext.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		INSTANCE = this;
	}

	public static PreferencesManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new PreferencesManager();
		}
		return INSTANCE;
	}

	/**
	 * Each call returns a new editor from the same preferences.
	 */
	public SharedPreferences.Editor getEditor() {
		return getPreferences().edit();
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}

}
