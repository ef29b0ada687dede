/*
 * Post request named ACTV_END with no parameters, hence the count of zero.
 */
package app.auth;

import eu.pelravex.model.io.PackagePostQuery;

public class EndActivationRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "ACTV_END";

    public EndActivationRequest() {
        super(REQUEST_NAME, 0);
    }
}
