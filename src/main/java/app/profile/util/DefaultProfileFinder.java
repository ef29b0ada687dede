/*
 * Returns the first profile, in list order, whose getIsDefault is true; it returns null when none
 * is or when the list is empty.
 */
package app.profile.util;

import com.dorrebex.android.modules.profile.Profile;

import java.util.List;

public class DefaultProfileFinder {

    public static Profile findDefault(List<Profile> profilesList) {
        for (Profile profile : profilesList) {
            if (profile.getIsDefault()) {
                return profile;
            }
        }

        return null;
    }
}
