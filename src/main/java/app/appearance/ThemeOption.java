/*
 * Represents one selectable theme. It holds a display name, resolved once from a string resource
 * in the constructor, plus a plain and a background-colored theme resource name, and
 * matchesResName accepts either.
 */
package app.appearance;

import app.util2.ResourceUtils;

import androidx.annotation.StringRes;

public class ThemeOption {
    public String displayName;
    public String themeResName;
    public String colorThemeResName;

    public ThemeOption(@StringRes int themeName, String themeResName, String colorThemeResName) {
        this.displayName = ResourceUtils.getString2(themeName);
        this.themeResName = themeResName;
        this.colorThemeResName = colorThemeResName;
    }

    public boolean matchesResName(String resName) {
        // A null resName throws NullPointerException, because equals is called on it.
        return resName.equals(themeResName) || resName.equals(colorThemeResName);
    }

    public String getColorThemeResName() {
        return colorThemeResName;
    }

    public String getThemeResName() {
        return themeResName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
