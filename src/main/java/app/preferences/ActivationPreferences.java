/*
 * Declares the activation state, app id and login entries, each bound by @SaveValue to a key
 * constant so that a getter and its setter reach the same stored entry. getIsActivated takes a
 * Boolean argument, while the other two getters take none.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

@SuppressWarnings("JavadocReference")
public interface ActivationPreferences {

    public static final String IS_ACTIVATED_KEY = "ACTIVATION_PREFERENCES_IS_ACTIVATED";
    public static final String APP_ID_KEY = "ACTIVATION_PREFERENCES_APP_ID";
    public static final String LOGIN_KEY = "ACTIVATION_PREFERENCES_LOGIN";

    @SaveValue(key = IS_ACTIVATED_KEY)
    public Boolean getIsActivated(Boolean value);

    @SaveValue(key = IS_ACTIVATED_KEY)
    public void setIsActivated(Boolean value);

    @SaveValue(key = APP_ID_KEY)
    public String getAppId();

    @SaveValue(key = APP_ID_KEY)
    public void setAppId(String value);

    @SaveValue(key = LOGIN_KEY)
    public String getLogin();

    @SaveValue(key = LOGIN_KEY)
    public void setLogin(String value);
}
