/*
 * Parses X.509 certificates from raw bytes or from a Base64 string, which is decoded first and
 * then handed to the byte parser.
 */
package app.crypto.pkcs;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateParser {

    public static X509Certificate parseCertificate(byte[] certificateData) {
        try {
            return (X509Certificate) CertificateFactory
                    .getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateData));
        } catch (CertificateException e) {
            // A parse failure carries no cause here; parseBase64Certificate wraps this exception
            // once more.
            throw new IllegalStateException();
        }
    }

    public static X509Certificate parseBase64Certificate(String base64Certificate) throws IllegalStateException {
        try {
            byte[] bytes = Base64.decode(base64Certificate, Base64.DEFAULT);
            return parseCertificate(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
