/*
 * Builds a CHANGE_WEB_PASS post with the old and new passwords in slots 0 and 1.
 */
package app.auth;

import app.converter.StringConverter;

import eu.pelravex.model.io.PackagePostQuery;

public class ChangeWebPassRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "CHANGE_WEB_PASS";

    public ChangeWebPassRequest(String oldPass, String newPass) {
        super(REQUEST_NAME, 2);
        // Unlike ChangePasswordRequest, both passwords go in as plain strings, without
        // ByteEncoder.
        setParameter(ChangeWebPassParams.OLD_PASSWORD, oldPass);
        setParameter(ChangeWebPassParams.NEW_PASSWORD, newPass);
    }

    public interface ChangeWebPassParams {
        StringConverter OLD_PASSWORD = new StringConverter(0);
        StringConverter NEW_PASSWORD = new StringConverter(1);
    }
}
