/*
 * Declares byte-array encryption using a certificate plus a certificate-with-key pair, and
 * decryption using the pair alone.
 */
package app.crypto4;

import java.security.cert.X509Certificate;

/**
 * Contract for a content cipher.
 */
public interface ContentCipher {

	byte[] encrypt( byte[] data, X509Certificate certificate, CertificateWithKey certificateWithKey );

	byte[] decrypt( byte[] data, CertificateWithKey certificateWithKey );
}
