/*
 * Builds the LOGIN_INIT operation with two parameters: the login, and the first-login boolean
 * converted by the inherited toFlag.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class LoginInitRequest extends OperationHolder {
    public LoginInitRequest(MaintenanceListener listener, String login, boolean isFirstLogin) {
        super("LOGIN_INIT", listener);
        operation.setParamValues(login, toFlag(isFirstLogin));
    }
}
