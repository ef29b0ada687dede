/*
 * Builds the PROFILE post request with the profile id at parameter index 0 and the default flag at
 * index 1; the super call declares 2, matching those two indices.
 */
package app.auth;

import app.converter.BooleanConverter;
import app.converter.StringConverter;
import eu.pelravex.model.io.PackagePostQuery;

public class ProfileQuery extends PackagePostQuery {
    public final static String REQUEST_NAME = "PROFILE";

    public interface ProfileParams {
        StringConverter profileId = new StringConverter(0);
        BooleanConverter isDefault = new BooleanConverter(1);
    }

    public ProfileQuery(String profileID, boolean isDefault) {
        super(REQUEST_NAME, 2);
        setParameter(ProfileParams.profileId, profileID);
        setParameter(ProfileParams.isDefault, isDefault);
    }
}
