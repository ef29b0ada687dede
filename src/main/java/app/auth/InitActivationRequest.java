/*
 * Builds an ACTV_INIT post carrying the login in slot 0, the only one declared.
 */
package app.auth;

import app.converter.StringConverter;

import eu.pelravex.model.io.PackagePostQuery;

public class InitActivationRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "ACTV_INIT";

    /**
     * Callers must catch or declare Exception because of this throws clause.
     */
    public InitActivationRequest(String login) throws Exception {
        super(REQUEST_NAME, 1);
        setParameter(InitActivationParams.LOGIN, login);
    }

    public interface InitActivationParams {
        StringConverter LOGIN = new StringConverter(0);
    }
}
