/*
 * Sends SET_CO through the OperationHolder path, with operation ID, object ID and addition as its
 * three parameters in that order.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class SetCoSimpleRequest extends OperationHolder {

    public SetCoSimpleRequest(MaintenanceListener aListener,  String aOperationId, String aObjectId, String aAddition) throws Exception {
        super("SET_CO", aListener);
        operation.setParamValues(aOperationId, aObjectId, aAddition);
    }
}
