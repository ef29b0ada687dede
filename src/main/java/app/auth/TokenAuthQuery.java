/*
 * Builds the TOKEN_AUTH post request, carrying the aOtp string unchanged as its only parameter, at
 * index 0.
 */
package app.auth;

import app.converter.StringConverter;
import eu.pelravex.model.io.PackagePostQuery;

public class TokenAuthQuery extends PackagePostQuery {
    public final static String REQUEST_NAME = "TOKEN_AUTH";

    public interface TokenAuthParams {
        StringConverter otp = new StringConverter(0);
    }

    public TokenAuthQuery(String aOtp) {
        super(REQUEST_NAME, 1);
        setParameter(TokenAuthParams.otp, aOtp);
    }
}
