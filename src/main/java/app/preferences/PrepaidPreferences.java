/*
 * Holds one Boolean recording whether terms were accepted, under a single key; the getter takes a
 * Boolean argument and the setter writes the same entry.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

@SuppressWarnings("JavadocReference")
public interface PrepaidPreferences {

    public static final String IS_ACCEPTED_TERMS_KEY = "PREPAID_PREFERENCES_IS_ACCEPTED_TERMS";

    @SaveValue(key = IS_ACCEPTED_TERMS_KEY)
    public Boolean getIsAcceptedTerms(Boolean value);

    @SaveValue(key = IS_ACCEPTED_TERMS_KEY)
    public void setIsAcceptedTerms(Boolean value);

}
