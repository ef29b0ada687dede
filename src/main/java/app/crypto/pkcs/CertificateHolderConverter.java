/*
 * Turns a Bouncy Castle certificate holder into a JCA X509Certificate, rejecting null input and
 * reporting conversion failure as an unchecked IllegalStateException.
 */
package app.crypto.pkcs;

import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class CertificateHolderConverter {

    public X509Certificate toX509Certificate(org.bouncycastle.cert.X509CertificateHolder x509CertHolder) {
        if (x509CertHolder == null) throw new IllegalStateException("X509CertHolder can not be null");

        // Puts Bouncy Castle first in provider order; if a provider of that name is already
        // installed, the call returns -1 and changes nothing.
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            return new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(x509CertHolder);
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
    }

}
