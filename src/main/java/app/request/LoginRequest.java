/*
 * Builds the LOGIN operation with six positional parameters: app ID, device ID, app version, a
 * fixed platform code, the password and the first-login flag.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.query2.OperationHolder;
import app.session.AppConfig;
import app.util2.DeviceInfo;

import javax.inject.Inject;

public class LoginRequest extends OperationHolder {

    private static final String ANDROID_TYPE = "AD016";

    @Inject
    public AppConfig applicationInfo;

    public LoginRequest(MaintenanceListener aQueryListener, String aPassword, boolean isFirtLogin, String appId) throws Exception {
        super("LOGIN", aQueryListener);
        // Must run before setParamValues, which reads applicationInfo. Any exception from
        // DeviceInfo.getDeviceId propagates out of the constructor, since there is no fallback
        // here.
        ComponentRegistry.inject(this);
        operation.setParamValues(
                appId
                , DeviceInfo.getDeviceId()
                , applicationInfo.getVersionName()
                , ANDROID_TYPE
                , aPassword
                , toFlag(isFirtLogin));
    }
}
