/*
 * Maps the logon count and the login type to two keys through @SaveValue, and each getter shares
 * its key constant with its setter.
 */
package app.preferences;

import eu.pelravex.mobilebanking.io.post.security.eLoginType;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

@SuppressWarnings("JavadocReference")
public interface LoginPreferences {

    /**
     * These keys share the LOGIN_PREFERENCES_ prefix with LogonStartPreferences, so any new key
     * name must not repeat one of theirs.
     */
    public static final String NUMBER_OF_LOGONS_KEY = "LOGIN_PREFERENCES_NUMBER_OF_LOGONS";
    public static final String LOGIN_TYPE_KEY = "LOGIN_PREFERENCES_LOGIN_TYPE";

    @SaveValue(key = NUMBER_OF_LOGONS_KEY)
    public Integer getNumberOfLogons(Integer value);

    @SaveValue(key = NUMBER_OF_LOGONS_KEY)
    public void setNumberOfLogons(Integer value);

    @SaveValue(key = LOGIN_TYPE_KEY)
    public eLoginType getLoginType(eLoginType value);

    @SaveValue(key = LOGIN_TYPE_KEY)
    public void setLoginType(eLoginType value);

}
