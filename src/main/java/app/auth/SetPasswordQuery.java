/*
 * Builds the SET_PASS post request, putting ByteEncoding.encode of the new password's bytes at
 * parameter index 0.
 */
package app.auth;

import app.converter.StringConverter;
import app.util2.ByteEncoding;
import eu.pelravex.model.io.PackagePostQuery;

public class SetPasswordQuery extends PackagePostQuery {
    public final static String REQUEST_NAME = "SET_PASS";

    public interface SetPasswordParams {
        StringConverter newPassword = new StringConverter(0);
    }

    public SetPasswordQuery(String newPass) {
        super(REQUEST_NAME, 1);
        // getBytes uses the platform default charset, and a null newPass throws
        // NullPointerException.
        setParameter(SetPasswordParams.newPassword, ByteEncoding.encode(newPass.getBytes()));
    }
}
