/*
 * Builds the LOGIN_AUTH operation with five positional parameters: login, password, token, the
 * first-login boolean turned into a flag value by the inherited toFlag, and the captcha text.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class LoginAuthRequest extends OperationHolder {

    public LoginAuthRequest(MaintenanceListener aQueryListener,
                            String login,
                            String password,
                            String token,
                            boolean isFirstLogin,
                            String captcha) {
        super("LOGIN_AUTH", aQueryListener);
        operation.setParamValues(login, password, token, toFlag(isFirstLogin), captcha);
    }

}
