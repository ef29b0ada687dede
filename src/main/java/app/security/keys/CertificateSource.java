/*
 * Supplies a private key along with the user, issuer, app and root X.509 certificates.
 */
package app.security.keys;

import java.security.cert.X509Certificate;

public interface CertificateSource extends PrivateKeySource {
	X509Certificate getCertificate();

	X509Certificate getIssuerCertificate();

	X509Certificate getAppCertificate();

	X509Certificate getRootCertificate();
}
