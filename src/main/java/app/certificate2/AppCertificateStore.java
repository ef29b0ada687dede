/*
 * Contract for holding the application's private key and X.509 certificate, where each may read
 * back as null or be cleared by setting null.
 */
package app.certificate2;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.jetbrains.annotations.Nullable;

public interface AppCertificateStore {
    @Nullable
    PrivateKey getAppPrivateKey();

    void setAppPrivateKey(@Nullable PrivateKey privateKey);

    @Nullable
    X509Certificate getAppCertificate();

    void setAppCertificate(@Nullable X509Certificate appCertificate);

}
