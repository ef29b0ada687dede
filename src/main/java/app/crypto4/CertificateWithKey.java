/*
 * Read-only pairing of an X.509 certificate with a private key, both stored as given and without
 * null checks.
 */
package app.crypto4;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CertificateWithKey {

	public final X509Certificate certificate;
	public final PrivateKey privateKey;

	public CertificateWithKey( final X509Certificate certificate, final PrivateKey privateKey )
	{
		this.certificate = certificate;
		this.privateKey = privateKey;
	}

	public X509Certificate getCertificate()
	{
		return certificate;
	}

	public PrivateKey getPrivateKey()
	{
		return privateKey;
	}
}
