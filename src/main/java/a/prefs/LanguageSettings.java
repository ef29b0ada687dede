/*
 * Language storage that always reports "pl" and discards any language set.
 */
package a.prefs;

import app.storage.LanguageStorage;

public class LanguageSettings implements LanguageStorage {

	@Override
	public String getLanguage() {
		return "pl";
	}

	@Override
	public void setLanguage(String language) {

	}
}
