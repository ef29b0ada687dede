package app.storage;

/**
 * Keeps the name of the chosen theme.
 */
public interface ThemeStorage {

    /**
     * Returns the stored value of the key, or the default when none is stored.
     */
    String readPreference(String prefsKey, String defTheme);

    /**
     * Style resource id of the current theme.
     */
    int getThemeResId();

    void saveTheme(String name);

    String getTheme();
}
