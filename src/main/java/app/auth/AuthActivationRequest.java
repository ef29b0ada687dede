/*
 * Post request named ACTV_AUTH that carries no parameters, so the base class gets a parameter
 * count of zero.
 */
package app.auth;

import eu.pelravex.model.io.PackagePostQuery;

public class AuthActivationRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "ACTV_AUTH";

    public AuthActivationRequest() {
        super(REQUEST_NAME, 0);
    }
}
