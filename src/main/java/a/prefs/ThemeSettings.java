/*
 * Reads and saves theme style names in the shared PreferencesManager file and turns them into
 * style resource ids. Stored names are used only when the theme config enables theme selection.
 * When selection is off, or when the key is absent, the given default is returned. The theme key
 * and the background key each have their own default name.
 */
package a.prefs;

import app.storage.ThemeStorage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ConfigAccess;
import app.util3.ResourceUtils;
import app.theme.invest.InvestGreenTheme;

public class ThemeSettings implements ThemeStorage {
	public static final String THEME_KEY = "jadhjdshdfjdfrtyaghueyeidgtenbaoeiurwhabdlfjhg";
	public static final String BACKGROUND_THEME_KEY = "ywevfxyeqadtoiqpfjlayrbdwebsgkrtagheopweihbgsoid";
	public Context context;
	public InvestGreenTheme themeConfig;

	public ThemeSettings() {
		themeConfig = ConfigAccess.getConfigByClass(InvestGreenTheme.class);
	}

	@Override
	public String readPreference(String prefsKey, String defTheme) {
		SharedPreferences pref = PreferencesManager.getInstance().getPreferences();
		// The contains check means a saved value is ignored while theme selection is disabled.
		if (themeConfig.isThemeSelectionEnabled() && pref.contains(prefsKey)) {
			return pref.getString(prefsKey, defTheme);
		}
		return defTheme;
	}

	@Override
	public int getThemeResId() {
		return ResourceUtils.getStyleId(getTheme());
	}

	@Override
	public void saveTheme(final String name) {
		SharedPreferences.Editor editor = PreferencesManager.getInstance().getEditor();
		editor.putString(THEME_KEY, name);
		// commit writes synchronously; its boolean result is ignored.
		editor.commit();
	}

	@Override
	public String getTheme() {
		return readPreference(THEME_KEY, "Theme_InvestGreen");
	}
	
	/**
	 * Returns a style resource id for the background theme name, not a position in a list.
	 */
	public int getBackgroundThemeIndex() {
		return ResourceUtils.getStyleId(readPreference(BACKGROUND_THEME_KEY, "Theme_InvestGreen_BackgroundColored"));
	}
	
	public void setBackgroundTheme(final String theme) {
		SharedPreferences.Editor editor = PreferencesManager.getInstance().getEditor();
		editor.putString(BACKGROUND_THEME_KEY, theme);
		editor.commit();
	}
}
