/*
 * Wraps an ACTV_END operation bound to the given listener, setting no parameters itself.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class ActivationEndRequest extends OperationHolder {

    public ActivationEndRequest(final MaintenanceListener aQueryListener) {
        super("ACTV_END", aQueryListener);
    }
}
