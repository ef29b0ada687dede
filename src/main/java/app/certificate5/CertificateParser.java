/*
 * Builds X.509 certificates from raw bytes, Base64 text or a Base64 datatype object. Every path
 * goes through parseCertificate, and parse failures surface as IllegalStateException.
 */
package app.certificate5;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateParser {

    public static X509Certificate parseCertificate(byte[] certificate) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream is = new ByteArrayInputStream(certificate);
            return (X509Certificate) cf.generateCertificate(is);
        } catch (CertificateException e) {
            // The CertificateException is not attached, so this exception carries neither message
            // nor cause.
            throw new IllegalStateException();
        }
    }

    public static X509Certificate parseBase64Certificate(String encoded) throws IllegalStateException {
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // wraps together with any parse failure, keeping the cause.
            return parseCertificate(Base64.decode(encoded, Base64.DEFAULT));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Parses the certificate bytes a package carries, the same way as parseCertificate.
     */
    public static X509Certificate parse(com.dorrebex.datatypes.Base64 certificate) {
        return parseCertificate(certificate.getBytes());
    }

}
