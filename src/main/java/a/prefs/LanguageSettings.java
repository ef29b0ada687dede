package a.prefs;

import app.appearance.LanguageProvider;

public class LanguageSettings implements LanguageProvider {

	@Override
	public String getLanguage() {
		// Fixed value. No stored setting is read.
		return "pl";
	}

	@Override
	public void setLanguage(String language) {

	}
}
