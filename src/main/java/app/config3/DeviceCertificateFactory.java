/*
 * Creates an RSA key pair whose common-name attribute is the device id, using a new
 * KeyPairProvider on each call.
 */
package app.config3;

import app.device.DeviceId;
import app.security.keys.AsymmetricKeys;

public class DeviceCertificateFactory {

    public DeviceId uniqueDeviceId;

    public DeviceCertificateFactory(DeviceId uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }

    public AsymmetricKeys create() {

        return new KeyPairProvider().generateKeyPairNamed(uniqueDeviceId.getId());
    }

}
