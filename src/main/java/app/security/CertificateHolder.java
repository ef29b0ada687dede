/*
 * Keeps encoded certificate bytes and turns them into an X509Certificate only when first asked,
 * caching the parsed result for every later call.
 */
package app.security;

import app.rootcertificate.RootCertificate;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Holds a DER-encoded X.509 certificate and parses it on first use.
 */
public abstract class CertificateHolder implements RootCertificate {

    private final byte[] encoded;
    private X509Certificate certificate;

    public CertificateHolder(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] getEncoded() {
        // Returns the array itself, not a copy.
        return encoded;
    }

    /**
     * A certificate that cannot be parsed throws IllegalStateException.
     */
    @Override
    public synchronized X509Certificate getCertificate() {
        // Synchronized, so concurrent first calls parse only once. A failed parse caches nothing,
        // so each later call parses again and throws again.
        if (certificate == null) {
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
            } catch (CertificateException e) {
                throw new IllegalStateException(e);
            }
        }
        return certificate;
    }
}
