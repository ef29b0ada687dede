/*
 * Declares the LOGOUT post request with one parameter slot, sets no parameter and applies a 5000
 * timeout.
 */
package app.auth;

import eu.pelravex.model.io.PackagePostQuery;

public class LogoutQuery extends PackagePostQuery {
	public static final String REQUEST_NAME	= "LOGOUT";
	
	public LogoutQuery() {
        super(REQUEST_NAME, 1);
        setTimeout(5000);
	}
}
