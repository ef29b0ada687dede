/*
 * Builds the AUTH operation with two positional parameters, the operation number first and the
 * authorization code second.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class AuthRequest extends OperationHolder {

    public AuthRequest(final MaintenanceListener listener, String aOperationNumber, String aAuthCode) {
        super("AUTH", listener);
        operation.setParamValues(aOperationNumber, aAuthCode);

    }
}
