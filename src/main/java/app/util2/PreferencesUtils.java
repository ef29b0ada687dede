/*
 * Empties a SharedPreferences store by removing every key returned by getAll through one editor
 * and committing synchronously.
 */
package app.util2;

import android.content.SharedPreferences;

import java.util.Map;

public class PreferencesUtils {

	public static void clearPreferences(SharedPreferences preferences) {
		
		Map<String, ?> elements = preferences.getAll();
		
		SharedPreferences.Editor editor = preferences.edit();
		
		for (Map.Entry<String, ?> entry : elements.entrySet()) {
			String key = entry.getKey();
			
			editor.remove(key);
		}
		
		editor.commit();
		
	}
	
}
