/*
 * Opens the private shared preferences file DEFAULT_PREFERENCES through the global app context and
 * wraps it, together with the given KeyValueStore, in a SharedPreferencesStorage.
 */
package app.module;

import app.preferences.SharedPreferencesStorage;
import app.store.KeyValueStore;

import android.content.SharedPreferences;

import app.util2.AppContext;

@Deprecated
public class PreferencesProvider
{
	public static final String PREFERENCES_NAME = "DEFAULT_PREFERENCES";
	public KeyValueStore storage;

	public PreferencesProvider(KeyValueStore storage)
	{
		this.storage = storage;
	}

	public SharedPreferencesStorage createPreferences()
	{
		try
		{
			SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
				PREFERENCES_NAME, 0);
			SharedPreferencesStorage preferencesStorage = new SharedPreferencesStorage(preferences,
				storage);
			return preferencesStorage;
		}
		catch (Exception e)
		{
			// Any exception while opening or wrapping becomes an unchecked IllegalStateException
			// carrying the cause.
			throw new IllegalStateException(e);
		}
	}
}
