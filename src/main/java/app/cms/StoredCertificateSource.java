package app.cms;

import app.certificate2.AppCertificateStore;
import app.rootcertificate.RootCertificate;
import app.security.keys.CertificateSource;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The certificates and key the CMS processing works with: the session's server certificate from
 * the holder, the app certificate and private key from the store, and the trusted root.
 */
public class StoredCertificateSource implements CertificateSource {

    public final CmsSessionCertificateHolder sessionCertificateHolder;
    public final AppCertificateStore appCertificateStore;
    public final RootCertificate rootCertificate;

    public StoredCertificateSource(CmsSessionCertificateHolder sessionCertificateHolder,
            AppCertificateStore appCertificateStore, RootCertificate rootCertificate) {
        this.sessionCertificateHolder = sessionCertificateHolder;
        this.appCertificateStore = appCertificateStore;
        this.rootCertificate = rootCertificate;
    }

    /**
     * The server certificate requests are encrypted to, or null before the session has one.
     */
    @Override
    public X509Certificate getCertificate() {
        return sessionCertificateHolder.getCertificate();
    }

    /**
     * The server certificate is issued by the trusted root, so this is the root certificate.
     */
    @Override
    public X509Certificate getIssuerCertificate() {
        return rootCertificate.getCertificate();
    }

    @Override
    public X509Certificate getAppCertificate() {
        return appCertificateStore.getAppCertificate();
    }

    @Override
    public X509Certificate getRootCertificate() {
        return rootCertificate.getCertificate();
    }

    @Override
    public PrivateKey getPrivateKey() {
        return appCertificateStore.getAppPrivateKey();
    }
}
