/*
 * Preference interface whose annotated getters and setters map onto two keys: a migration flag and
 * the raw token bytes.
 */
package a.prefs;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface TokenStorage {
	final static String MIGRATED_KEY = "WAS_STORAGE_MIGRATED"; 
	final static String TOKEN_DATA_KEY = "TOKEN_STORAGE_DATA"; 

	@SaveValue(key = MIGRATED_KEY)
	void setWasTokenMigrated(boolean wasMigrated);

	/**
	 * The def argument is the value returned when nothing is stored yet.
	 */
	@SaveValue(key = MIGRATED_KEY)
	boolean getWasTokenMigrated(boolean def);

	@SaveValue(key = TOKEN_DATA_KEY)
	byte[] getTokenData();

	@SaveValue(key = TOKEN_DATA_KEY)
	void setTokenData(byte[] data);
}
