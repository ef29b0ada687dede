/*
 * Builds a CHANGE_PASS post with two slots, the old and new passwords. Each is turned into bytes
 * with the platform default charset and passed through ByteEncoder before being stored.
 */
package app.auth;

import app.converter.StringConverter;
import app.platform.ByteEncoder;

import eu.pelravex.model.io.PackagePostQuery;

public class ChangePasswordRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "CHANGE_PASS";

    public ChangePasswordRequest(String oldPass, String newPass) {
        super(REQUEST_NAME, 2);
        // A null oldPass or newPass throws NullPointerException at getBytes, before any parameter
        // is set.
        setParameter(ChangePasswordParams.OLD_PASSWORD, ByteEncoder.encode(oldPass.getBytes()));
        setParameter(ChangePasswordParams.NEW_PASSWORD, ByteEncoder.encode(newPass.getBytes()));
    }

    public interface ChangePasswordParams {
        StringConverter OLD_PASSWORD = new StringConverter(0);
        StringConverter NEW_PASSWORD = new StringConverter(1);
    }
}
