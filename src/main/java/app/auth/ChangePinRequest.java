/*
 * Builds a CHANGE_PIN post whose single slot, index 0, holds the OTP string exactly as given, with
 * no encoding.
 */
package app.auth;

import app.converter.StringConverter;

import eu.pelravex.model.io.PackagePostQuery;

public class ChangePinRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "CHANGE_PIN";

    public ChangePinRequest(String aOtp) {
        super(REQUEST_NAME, 1);
        setParameter(ChangePinParams.OTP, aOtp);
    }

    public interface ChangePinParams {
        StringConverter OTP = new StringConverter(0);
    }
}
