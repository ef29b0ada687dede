/*
 * Converts an X.509 certificate to and from an unwrapped Base64 string of its encoded form; null
 * converts to null.
 */
package app.certificate2;

import androidx.annotation.Nullable;

import app.certificate5.CertificateParser;
import app.preferences.Serializer;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class X509CertificateSerializer implements Serializer<X509Certificate> {

    @Override
    public X509Certificate deserialize(Class<X509Certificate> token, String sourceValue, @Nullable Class<?> extraData) {
        if (sourceValue != null) {
            byte[] certReprBytes = android.util.Base64.decode(sourceValue, android.util.Base64.NO_WRAP);
            // Parsing is left to CertificateParser, so failures surface however that parser
            // reports them.
            return CertificateParser.parseCertificate(certReprBytes);
        }
        return null;
    }

    @Override
    public String serialize(Class<X509Certificate> token, X509Certificate object) {
        if (object != null) {
            try {
                // An encoding failure is rethrown as IllegalStateException, so callers see no
                // checked exception.
                return android.util.Base64.encodeToString(object.getEncoded(), android.util.Base64.NO_WRAP);
            } catch (CertificateEncodingException e) {
                throw new IllegalStateException("Unable to encode certificate", e);
            }
        }
        return null;
    }
}
