/*
 * Reads an X.509 certificate from a stream and writes one back out as PEM text encoded to UTF-8
 * bytes.
 */
package app.crypto.pkcs;

import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class PemCodec {

    /**
     * Reads one certificate, in DER or PEM form as CertificateFactory accepts, and leaves the
     * stream open for the caller to close.
     */
    public X509Certificate loadCertificate(InputStream certInputStream) {

        if (certInputStream == null) throw new IllegalStateException("InputStream can not be null");

        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            return (X509Certificate) cf.generateCertificate(certInputStream);

        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }

    }

    public byte[] encodePem(X509Certificate x509Certificate) {

        if (x509Certificate == null) throw new IllegalStateException("X509 certificate can not be null");

        // The writers are closed when the inner block ends, before toByteArray, so all buffered
        // characters have reached the byte stream by the time it is read.
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            try (OutputStreamWriter writer = new OutputStreamWriter(stream, "UTF8");
                 PemWriter gw = new PemWriter(writer)) {

                byte[] encoded = x509Certificate.getEncoded();

                // CERTIFICATE becomes the label on the BEGIN and END lines around the Base64 body.
                gw.writeObject(new PemObject("CERTIFICATE", encoded));

                gw.flush();
            }
            byte[] pemBytes = stream.toByteArray();

            return pemBytes;

        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
