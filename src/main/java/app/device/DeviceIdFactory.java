/*
 * Creates a new StaticDeviceId on each call, passing itself as that object's factory.
 */
package app.device;

public class DeviceIdFactory {
    public DeviceId createDeviceId() {
        return new StaticDeviceId(this);
    }
}
