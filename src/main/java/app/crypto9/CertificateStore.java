package app.crypto9;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.Nullable;

/**
 * Stores a certificate that can be read back later.
 */
public interface CertificateStore {
    /**
     * Stores the certificate, or {@code null} for none.
     */
    void setCertificate(@Nullable X509Certificate certificate);

    /**
     * @return The stored certificate or {@code null}.
     */
    @Nullable
    X509Certificate getCertificate();
}
