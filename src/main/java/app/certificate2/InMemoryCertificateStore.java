/*
 * AppCertificateStore that keeps the key and certificate only in fields, so nothing outlives the
 * object. Both start null, and the setters accept null.
 */
package app.certificate2;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class InMemoryCertificateStore implements AppCertificateStore {

    /**
     * Public fields, so callers can read or write them without the accessors.
     */
    public X509Certificate appCertificate;
    public PrivateKey appPrivateKey;

    @Override
    public X509Certificate getAppCertificate() {
        return appCertificate;
    }

    @Override
    public PrivateKey getAppPrivateKey() {
        return appPrivateKey;
    }

    @Override
    public void setAppCertificate(X509Certificate appCertificate) {
        this.appCertificate = appCertificate;
    }

    @Override
    public void setAppPrivateKey(PrivateKey appPrivateKey) {
        this.appPrivateKey = appPrivateKey;
    }
}
