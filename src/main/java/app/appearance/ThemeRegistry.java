/*
 * Holds the four theme options, keyed 0 to 3 in insertion order, each built from a color suffix
 * and a display-name string resource. The fragment uses the keys as radio ids and finds options by
 * display name to get the resource names it saves.
 */
package app.appearance;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import eu.pelravex.mobilebanking.invest.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ThemeRegistry {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each format fills its placeholder with a color, so Green gives Theme_InvestGreen and
     * Theme_InvestGreen_BackgroundColored.
     */
    public static final String THEME_FORMAT = "Theme_Invest%s";
    public static final String THEME_COLORED_FORMAT = "Theme_Invest%s_BackgroundColored";

    public static final String GREEN = "Green";
    public static final String BLUE = "Blue";
    public static final String WHITE = "White";
    public static final String GREEN_BLUE = "GreenBlue";

    /**
     * These equal THEME_FORMAT applied to the matching color constant, which are the same values
     * createThemeOption builds.
     */
    public static final String THEME_GREEN = "Theme_InvestGreen";
    public static final String THEME_BLUE = "Theme_InvestBlue";
    public static final String THEME_WHITE = "Theme_InvestWhite";
    public static final String THEME_GREEN_BLUE = "Theme_InvestGreenBlue";

    public static final String GREEN_BACKGROUND_THEME = String.format(THEME_COLORED_FORMAT, GREEN);
    public static final String BLUE_BACKGROUND_THEME = String.format(THEME_COLORED_FORMAT, BLUE);
    public static final String WHITE_BACKGROUND_THEME = String.format(THEME_COLORED_FORMAT, WHITE);
    public static final String GREEN_BLUE_BACKGROUND_THEME = String.format(THEME_COLORED_FORMAT, GREEN_BLUE);

    public Map<Integer, ThemeOption> themeOptions;

    public ThemeRegistry() {
        // A LinkedHashMap keeps insertion order, so iteration and the radio buttons follow keys 0,
        // 1, 2, 3.
        themeOptions = new LinkedHashMap<>(4);
        themeOptions.put(0, createThemeOption(GREEN, R.string.SETTINGS_THEME_Green));
        themeOptions.put(1, createThemeOption(BLUE, R.string.SETTINGS_THEME_Blue));
        themeOptions.put(2, createThemeOption(WHITE, R.string.SETTINGS_THEME_White));
        // The GREEN_BLUE option is labelled with the SETTINGS_THEME_Colorful string.
        themeOptions.put(3, createThemeOption(GREEN_BLUE, R.string.SETTINGS_THEME_Colorful));
    }

    public static ThemeOption createThemeOption(String color, @StringRes int themesApplicationName) {
        String themeResName = String.format(THEME_FORMAT, color);
        String colorThemeResName = String.format(THEME_COLORED_FORMAT, color);
        return new ThemeOption(themesApplicationName, themeResName, colorThemeResName);
    }

    @Nullable
    public ThemeOption findThemeByName(String themeName) {
        Set<Map.Entry<Integer, ThemeOption>> entries = themeOptions.entrySet();
        for (Map.Entry<Integer, ThemeOption> entry : entries) {
            ThemeOption value = entry.getValue();
            // The match is exact and case-sensitive against the resolved display name, and the
            // first match wins. No match returns null, and a null themeName throws
            // NullPointerException.
            if (themeName.equals(value.getDisplayName())) {
                return value;
            }
        }
        return null;
    }

    public Map<Integer, ThemeOption> getThemeOptions() {
        return themeOptions;
    }
}
