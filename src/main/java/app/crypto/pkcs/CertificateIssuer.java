package app.crypto.pkcs;

import app.crypto4.CertificateInfo;
import app.crypto4.CertificateRequest;
import app.crypto4.CertificateWithKey;
import app.crypto4.Extension;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CertificateIssuer {

    public final String signatureAlgorithm;

    public CertificateIssuer() {
        this("SHA1WithECDSA");
    }

    public CertificateIssuer(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public X509Certificate issueCertificate(CertificateRequest request, BigInteger serialNumber,
            Date validFrom, Date validTo) {
        return issueCertificateWithExtensions(request, serialNumber, validFrom, validTo, new ArrayList<Extension>());
    }

    public X509Certificate issueCertificateWithExtensions(CertificateRequest request, BigInteger serialNumber,
            Date validFrom, Date validTo, List<Extension> extensions) {
        a.w80.e csr = request.getRequest();
        PrivateKey privateKey = request.getKeyPair().getPrivate();
        CertificateInfo info = new CertificateInfo(serialNumber, validFrom, validTo, new HashMap<>(), extensions);
        return buildCertificate(csr, null, privateKey, info);
    }

    public X509Certificate issueCertificateFromRequest(a.w80.e request, CertificateWithKey certificate, CertificateInfo certificateInfo) {
        X509Certificate issuer = certificate.getCertificate();
        PrivateKey privateKey = certificate.getPrivateKey();

        return buildCertificate(request, issuer, privateKey, certificateInfo);
    }

    public final X509Certificate buildCertificate(a.w80.e request, X509Certificate issuer,
            PrivateKey issuerPrivateKey, CertificateInfo certinfo) {
        Security.insertProviderAt(new a.i70.c(), 1);

        X509Certificate certificate;
        try {
            a.v80.c verifierBuilder = new a.v80.c();
            boolean valid = request.l(verifierBuilder.e(request.i()));
            if (!valid) {
                throw new IllegalStateException("PKCS10CertificationRequest is not valid");
            }

            Date validFrom = certinfo.getValidFrom();
            Date validTo = certinfo.getValidTo();

            if (validTo.getTime() < validFrom.getTime()) {
                throw new IllegalStateException("End date must be after start date.");
            }

            a.v20.i1 key = request.i();

            a.t20.d subject = request.h();
            a.t20.d certIssuer;
            if (issuer != null) {
                a.h30.k holder = new a.h30.k(issuer);
                certIssuer = holder.q();
            } else {
                certIssuer = subject;
            }
            BigInteger serialNumber = certinfo.getSerialNumber();

            a.z20.q certBuilder = new a.z20.q(certIssuer, serialNumber,
                    validFrom, validTo, subject, key);

            for (Extension extension : certinfo.getEntries()) {
                certBuilder.a(extension.getOid(), extension.isCritical(), extension.getValue());
            }

            a.t80.f signer = new a.v80.b(signatureAlgorithm).b(issuerPrivateKey);

            certBuilder.e(signer);
            a.z20.k finalCert = certBuilder.e(signer);

            certificate = new a.h30.j().a(finalCert);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return certificate;
    }
}
