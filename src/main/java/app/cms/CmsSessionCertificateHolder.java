package app.cms;

import app.crypto9.CertificateStore;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the server certificate of the current session in memory. Requests are encrypted to it; it
 * is empty until a signed server response has delivered it.
 */
public class CmsSessionCertificateHolder implements CertificateStore {

    @Nullable
    private volatile X509Certificate sessionCertificate;

    @Override
    public void setCertificate(@Nullable X509Certificate certificate) {
        this.sessionCertificate = certificate;
    }

    @Nullable
    @Override
    public X509Certificate getCertificate() {
        return sessionCertificate;
    }

    /**
     * Same as getCertificate.
     */
    @Nullable
    public X509Certificate getSessionCertificate() {
        return sessionCertificate;
    }
}
