/*
 * Builds the TOKEN_INIT post request with the client id string as its single parameter, at index
 * 0, passed on unchanged.
 */
package app.auth;

import app.converter.StringConverter;
import eu.pelravex.model.io.PackagePostQuery;

public class TokenInitQuery extends PackagePostQuery {
    public final static String REQUEST_NAME = "TOKEN_INIT";

    public interface TokenInitParams {
        StringConverter clientId = new StringConverter(0);
    }

    public TokenInitQuery(String aClientId) {
        super(REQUEST_NAME, 1);
        setParameter(TokenInitParams.clientId, aClientId);
    }
}
