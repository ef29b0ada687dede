/*
 * Builds the PROFILE operation whose single parameter is the requested profile ID.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class ProfileRequest extends OperationHolder {

    public ProfileRequest(final MaintenanceListener aQueryListener, String profileID) {
        super("PROFILE", aQueryListener);
        operation.setParamValues(profileID);
    }
}
