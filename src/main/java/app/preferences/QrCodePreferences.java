/*
 * Keeps two Boolean flags, one for the permission prompt and one for help, each under its own key
 * constant shared by its getter and setter.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface QrCodePreferences {

    public static final String PERMISSION_SHOWED_KEY = "QR_CODE_PREFERENCES_PERMISSION_SHOWED";
    public static final String HELP_SHOWED_KEY = "QR_CODE_PREFERENCES_HELP_SHOWED";

    @SaveValue(key = PERMISSION_SHOWED_KEY)
    public Boolean getPermissionShowed(Boolean value);

    @SaveValue(key = PERMISSION_SHOWED_KEY)
    public void setPermissionShowed(Boolean value);

    @SaveValue(key = HELP_SHOWED_KEY)
    public Boolean getHelpShowed(Boolean value);

    @SaveValue(key = HELP_SHOWED_KEY)
    public void setHelpShowed(Boolean value);

}
