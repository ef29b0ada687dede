/*
 * Binds one Boolean tutorial flag to a single key shared by getNeedToShowTutorial and
 * setNeedTOShowTutorial.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface TutorialPreferences {

    public static final String WAS_TUTORIAL_SHOWED_KEY = "WAS_TUTORIAL_SHOWED";

    @SaveValue(key = WAS_TUTORIAL_SHOWED_KEY)
    public Boolean getNeedToShowTutorial(Boolean value);

    @SaveValue(key = WAS_TUTORIAL_SHOWED_KEY)
    public void setNeedTOShowTutorial(Boolean value);

}
