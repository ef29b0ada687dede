/*
 * Wraps an ACTV_AUTH operation bound to the given listener, setting no parameters itself.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class ActivationAuthRequest extends OperationHolder {

    public ActivationAuthRequest(MaintenanceListener aQueryListener) {
        super("ACTV_AUTH", aQueryListener);
    }

}
