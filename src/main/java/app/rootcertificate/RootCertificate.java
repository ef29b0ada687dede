package app.rootcertificate;

import java.security.cert.X509Certificate;

/**
 * The root CA certificate the app trusts; server and application certificates are verified
 * against its public key.
 */
public interface RootCertificate {

    X509Certificate getCertificate();
}
