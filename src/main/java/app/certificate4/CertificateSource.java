/*
 * Extends the device-id provider with non-null access to a KeyStoreProvider and a RootCertificate.
 */
package app.certificate4;

import app.rootcertificate.RootCertificate;
import app.device.UniqueDeviceIdProvider;
import app.security.keys.KeyStoreProvider;

import org.jetbrains.annotations.NotNull;

public interface CertificateSource extends UniqueDeviceIdProvider {
    @NotNull
    KeyStoreProvider getCertificateRequest();

    @NotNull
    RootCertificate getRootCertificate();
}
