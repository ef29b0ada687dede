/*
 * Builds an INIT_AUTH post whose only parameter, the session id, goes into slot 0 unchanged.
 */
package app.auth;

import app.converter.StringConverter;

import eu.pelravex.model.io.PackagePostQuery;

public class InitAuthRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "INIT_AUTH";

    public InitAuthRequest(String aSessionID) {
        super(REQUEST_NAME, 1);
        setParameter(InitAuthParams.SESSION_ID, aSessionID);
    }

    public interface InitAuthParams {
        StringConverter SESSION_ID = new StringConverter(0);
    }
}
