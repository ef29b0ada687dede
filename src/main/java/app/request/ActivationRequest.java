/*
 * Builds the APP_ACTV operation with eight positional parameters: the caller's ID, password and
 * phone number, then app version, a fixed platform code, device ID, device model and an empty
 * final value.
 */
package app.request;

import android.os.Build;

import app.query2.OperationHolder;
import app.session.AppConfig;
import app.util2.DeviceInfo;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;

import javax.inject.Inject;

public class ActivationRequest extends OperationHolder {

    @Inject
    public AppConfig applicationInfo;

    public ActivationRequest(MaintenanceListener aQueryListener, String aID, String aPassword, String aPhoneNumber) throws Exception {
        super("APP_ACTV", aQueryListener);
        // Injection must come first, because applicationInfo is read while the parameter list is
        // built.
        ComponentRegistry.inject(this);
        operation.setParamValues(
                aID
                , aPassword
                , aPhoneNumber
                , applicationInfo.getVersionName()
                , "AD016"
                , DeviceInfo.getDeviceId()
                , Build.MODEL
                , ""
        );
    }

}
