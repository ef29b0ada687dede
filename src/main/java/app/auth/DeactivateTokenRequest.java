/*
 * Builds a DEACTIVATE_TOKEN post with one parameter, the app id, stored unchanged in slot 0.
 */
package app.auth;

import app.converter.StringConverter;

import eu.pelravex.model.io.PackagePostQuery;

public class DeactivateTokenRequest extends PackagePostQuery {

    public static final String REQUEST_NAME = "DEACTIVATE_TOKEN";

    public DeactivateTokenRequest(String aAppId) {
        super(REQUEST_NAME, 1);
        setParameter(DeactivateTokenParams.APP_ID, aAppId);
    }


    public interface DeactivateTokenParams {
        /**
         * Index 0 is the only slot, matching the count of 1 given to super.
         */
        StringConverter APP_ID = new StringConverter(0);
    }

}
