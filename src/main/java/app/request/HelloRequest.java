/*
 * Builds the HELLO operation describing the app and device: app ID, device ID, app version, a
 * fixed platform code, phone model, Android release, base URL and manufacturer. When a channel ID
 * is given it is appended as a ninth value. The two-argument constructor passes a null channel, so
 * its list holds eight values.
 */
package app.request;

import android.os.Build;

import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.query2.OperationHolder;
import app.session.AppConfig;
import app.util2.DeviceInfo;
import app.util3.DeviceId;
import app.util3.ErrorLogger;

import javax.inject.Inject;

public class HelloRequest extends OperationHolder {

    private static final String ANDROID_TYPE = "AD016";

    @Inject public AppConfig applicationInfo;

	public HelloRequest(MaintenanceListener listener, String appId) throws Exception {
		this(listener, null, appId);
	}

    public HelloRequest(MaintenanceListener listener, String aChannelID, String appId) throws Exception {
        super("HELLO", listener);
        // Injection must happen before applicationInfo is read for the version and base URL below.
        ComponentRegistry.inject(this);

        String deviceId;
        // A thrown exception is logged and a null result is caught just after; both fall back to a
        // generated ID instead of aborting the request.
        try {
            deviceId = DeviceInfo.getDeviceId();
        } catch (Exception e) {
            ErrorLogger.log(e);
            deviceId = DeviceId.generate();
        }

        if (deviceId == null) deviceId = DeviceId.generate();
        String safeDeviceId = deviceId;

        String appVersion = applicationInfo.getVersionName();
        String phoneModel = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        String baseUrl = applicationInfo.getBaseUrl();
        String phoneManufacturer = Build.MANUFACTURER;
        if (aChannelID != null) {
            operation.setParamValues(appId, safeDeviceId, appVersion, ANDROID_TYPE, phoneModel, androidVersion, baseUrl, phoneManufacturer, aChannelID);
        }
        else {
            operation.setParamValues(appId, safeDeviceId, appVersion, ANDROID_TYPE, phoneModel, androidVersion, baseUrl, phoneManufacturer);
        }
    }
}
