/*
 * Wraps an X509Certificate in a Bouncy Castle holder and turns one of its X.500 names into a
 * SubjectName; an encoding failure becomes an IllegalStateException.
 */
package app.crypto.pkcs;

import app.crypto4.SubjectName;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class CertificateConverter {

    /**
     * Returns the certificate's issuer name, not its subject.
     */
    public SubjectName toTbsCertificate(final X509Certificate certificate) {
        try {
            final org.bouncycastle.cert.jcajce.JcaX509CertificateHolder holder = new org.bouncycastle.cert.jcajce.JcaX509CertificateHolder(certificate);
            org.bouncycastle.asn1.x500.X500Name issuer = holder.getIssuer();
            return new SubjectName(issuer);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same steps as toTbsCertificate, but reads the subject name instead of the issuer.
     */
    public SubjectName toCertificateInfo(final X509Certificate certificate) {
        try {
            final org.bouncycastle.cert.jcajce.JcaX509CertificateHolder holder = new org.bouncycastle.cert.jcajce.JcaX509CertificateHolder(certificate);
            org.bouncycastle.asn1.x500.X500Name subject = holder.getSubject();
            return new SubjectName(subject);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
