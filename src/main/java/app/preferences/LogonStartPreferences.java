/*
 * Binds one Integer start count to a single key, whose string uses the same prefix as the
 * LoginPreferences keys.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface LogonStartPreferences {

    public static final String NUMBER_OF_STARTS_KEY = "LOGIN_PREFERENCES_NUMBER_OF_STARTS";

    @SaveValue(key = NUMBER_OF_STARTS_KEY)
    public Integer getNumberOfStarts(Integer value);

    @SaveValue(key = NUMBER_OF_STARTS_KEY)
    public void setNumberOfStarts(Integer value);

}
