/*
 * Builds the ACTV_INIT operation; the login becomes its single parameter, and a null login leaves
 * the parameters unset.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class ActivationInitRequest extends OperationHolder {
    public ActivationInitRequest(MaintenanceListener aListener, String login) throws Exception {
        super("ACTV_INIT", aListener);
        if (login != null) {
            operation.setParamValues(login);
        }
    }
}
