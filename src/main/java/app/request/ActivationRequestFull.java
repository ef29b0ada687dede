/*
 * Reuses its parent's ACTV_AUTH operation and adds login, password and phone number as its three
 * parameters.
 */
package app.request;

import app.communication2.MaintenanceListener;

public class ActivationRequestFull extends ActivationAuthRequest {

    public ActivationRequestFull(MaintenanceListener aListener, String login, String password, String phoneNumber) {
        super(aListener);
        operation.setParamValues(login, password, phoneNumber);
    }
}
