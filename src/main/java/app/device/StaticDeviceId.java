/*
 * DeviceId that asks DeviceInfo.getBestDeviceId on every call, with no caching of its own, unlike
 * AndroidDeviceId.
 */
package app.device;

import app.util2.DeviceInfo;

import androidx.annotation.NonNull;

public class StaticDeviceId implements DeviceId {
    public final DeviceIdFactory factory;

    public StaticDeviceId(DeviceIdFactory factory) {
        this.factory = factory;
    }

    @NonNull
    @Override
    public String getId() {
        return DeviceInfo.getBestDeviceId();
    }
}
