/*
 * AppCertificateStore whose getters and setters are annotated for a preferences library. Each
 * value maps to a fixed preference key, with serializers that turn it into a Base64 string.
 */
package app.certificate2;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface PreferenceCertificateStore extends AppCertificateStore {

    String APP_PRIVATE_KEY_KEY = "CERTIFICATION_PREFERENCES_APP_PRIVATE_KEY";
    String APP_CERTIFICATE_KEY = "CERTIFICATION_PREFERENCES_APP_CERTIFICATE";

    /**
     * The getter and setter of each value share one key and serializer, so a stored value reads
     * back through the same conversion.
     */
    @Override
    @SaveValue(key = APP_PRIVATE_KEY_KEY, serializer = PrivateKeySerializer.class)
    PrivateKey getAppPrivateKey();

    @Override
    @SaveValue(key = APP_PRIVATE_KEY_KEY, serializer = PrivateKeySerializer.class)
    void setAppPrivateKey(PrivateKey appPrivateKey);

    @Override
    @SaveValue(key = APP_CERTIFICATE_KEY, serializer = X509CertificateSerializer.class)
    X509Certificate getAppCertificate();

    @Override
    @SaveValue(key = APP_CERTIFICATE_KEY, serializer = X509CertificateSerializer.class)
    void setAppCertificate(X509Certificate appCertificate);

}
