package app.prefsreset;

import app.prefs2.PrefsFactory;
import app.profile.CleaningProfile;

/**
 * Resets the preferences of a factory by clearing its store.
 */
public final class PreferenceReset {

    private PreferenceReset() {
    }

    public static void reset(PrefsFactory preferences) {
        preferences.applyProfile(new CleaningProfile());
    }
}
