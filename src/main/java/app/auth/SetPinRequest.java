/*
 * Post request named SET_PIN that carries no parameters.
 */
package app.auth;

import eu.pelravex.model.io.PackagePostQuery;

public class SetPinRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "SET_PIN";

    public SetPinRequest() {
        super(REQUEST_NAME, 0);
    }
}
