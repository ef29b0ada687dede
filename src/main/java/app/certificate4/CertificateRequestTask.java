/*
 * Callable that generates a key pair through the key store provider, named after the device id,
 * and returns the resulting AsymmetricKeys. Both the interactive flow and the blocking check use
 * it as their first step.
 */
package app.certificate4;

import kotlin.jvm.internal.Intrinsics;

import app.device.DeviceId;
import app.security.keys.AsymmetricKeys;
import app.security.keys.KeyStoreProvider;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class CertificateRequestTask implements Callable<AsymmetricKeys> {

    @NotNull
    public final KeyStoreProvider requestGenerator;

    @NotNull
    public final DeviceId deviceId;

    public CertificateRequestTask(@NotNull KeyStoreProvider certificateRequestGenerator, @NotNull DeviceId uniqueDeviceId) {
        Intrinsics.checkNotNullParameter(certificateRequestGenerator, "certificateRequestGenerator");
        Intrinsics.checkNotNullParameter(uniqueDeviceId, "uniqueDeviceId");
        this.requestGenerator = certificateRequestGenerator;
        this.deviceId = uniqueDeviceId;
    }

    @Override
    @NotNull
    public AsymmetricKeys call() {
        // The name comes from deviceId.getId(), read when call() runs rather than at construction.
        return requestGenerator.generateKeyPairNamed(deviceId.getId());
    }
}
