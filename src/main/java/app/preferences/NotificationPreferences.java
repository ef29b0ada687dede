/*
 * Stores notification registration data: the last and actual registration ids, the app version at
 * registration, an enabled flag and a user id, each under a literal key in its @SaveValue
 * annotation.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface NotificationPreferences {

    public static final String NOTIFICATION_SETTINGS_KEY = "NOTIFICATION_PREFERENCES_NOTIFICATION_SETTINGS";

    /**
     * The key is a string literal repeated on the getter and the setter, so changing only one of
     * them sends the two methods to separate entries.
     */
    @SaveValue(key = "GCM_LAST_REGISTRATION_ID")
    public String getLastRegistrationId();

    @SaveValue(key = "GCM_LAST_REGISTRATION_ID")
    public void setLastRegistrationId(String value);

    @SaveValue(key = "GCM_ACTUAL_REGISTRATION_ID")
    public String getActualRegistrationId();

    @SaveValue(key = "GCM_ACTUAL_REGISTRATION_ID")
    public void setActualRegistrationId(String value);

    @SaveValue(key = "GCM_REGISTRATION_APP_VERSION")
    public String getRegistrationAppVersion();

    @SaveValue(key = "GCM_REGISTRATION_APP_VERSION")
    public void setRegistrationAppVersion(String value);

    @SaveValue(key = "GCM_NOTIFICATION_STATUS")
    public Boolean getNotificationsEnabled(Boolean value);

    @SaveValue(key = "GCM_NOTIFICATION_STATUS")
    public void setNotificationsEnabled(Boolean value);

    @SaveValue(key = "GCM_USER_UID")
    public String getUserId();

    @SaveValue(key = "GCM_USER_UID")
    public void setUserId(String value);

}
