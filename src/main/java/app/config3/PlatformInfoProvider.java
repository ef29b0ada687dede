/*
 * Holds the app config, the extra dictionary data and the device id, and on each
 * createPlatformInfo call wraps all three in a new PushPlatformInfo.
 */
package app.config3;

import app.device.DeviceId;
import app.inject.DictionarySource;
import app.session.AppConfig;

import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;

public class PlatformInfoProvider {

	public AppConfig applicationInfo;
	public DictionarySource additionalPlatformInfoData;
	public DeviceId uniqueDeviceId;

    public PlatformInfoProvider(AppConfig applicationInfo, DictionarySource additionalPlatformInfoData, DeviceId uniqueDeviceId) {
		this.applicationInfo = applicationInfo;
        this.additionalPlatformInfoData = additionalPlatformInfoData;
        this.uniqueDeviceId = uniqueDeviceId;
	}

	public PlatformInfo createPlatformInfo() {
        // The collaborators are handed over as objects; none of their values is read here.
        return new PushPlatformInfo(applicationInfo, additionalPlatformInfoData, uniqueDeviceId);
    }

}
