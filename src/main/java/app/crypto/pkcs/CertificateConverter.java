package app.crypto.pkcs;

import app.crypto4.SubjectName;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class CertificateConverter {

    public SubjectName toTbsCertificate(final X509Certificate certificate) {
        try {
            final a.h30.k holder = new a.h30.k(certificate);
            a.t20.d issuer = holder.i();
            return new SubjectName(issuer);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public SubjectName toCertificateInfo(final X509Certificate certificate) {
        try {
            final a.h30.k holder = new a.h30.k(certificate);
            a.t20.d subject = holder.q();
            return new SubjectName(subject);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
