/*
 * Turns a PKCS#10 request into a signed X.509 v3 certificate. The two issueCertificate methods
 * make a self-issued certificate: the issuer name is the request's subject, and the request's own
 * private key from the CertificateRequest does the signing. issueCertificateFromRequest instead
 * signs with another certificate's key and names that certificate's subject as issuer. All paths
 * end in buildCertificate, which checks the request and the dates and adds extensions before
 * signing with signatureAlgorithm.
 */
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

    /**
     * JCA signature name used for every certificate this issuer signs; it must suit the issuer's
     * private key type, so the default SHA1WithECDSA needs an EC key.
     */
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
        org.bouncycastle.pkcs.PKCS10CertificationRequest csr = request.getRequest();
        PrivateKey privateKey = request.getKeyPair().getPrivate();
        // The empty map and the passed extensions fill the CertificateInfo; the serial number and
        // dates come straight from the arguments.
        CertificateInfo info = new CertificateInfo(serialNumber, validFrom, validTo, new HashMap<>(), extensions);
        return buildCertificate(csr, null, privateKey, info);
    }

    public X509Certificate issueCertificateFromRequest(org.bouncycastle.pkcs.PKCS10CertificationRequest request, CertificateWithKey certificate, CertificateInfo certificateInfo) {
        X509Certificate issuer = certificate.getCertificate();
        PrivateKey privateKey = certificate.getPrivateKey();

        return buildCertificate(request, issuer, privateKey, certificateInfo);
    }

    public final X509Certificate buildCertificate(org.bouncycastle.pkcs.PKCS10CertificationRequest request, X509Certificate issuer,
            PrivateKey issuerPrivateKey, CertificateInfo certinfo) {
        // Puts the Bouncy Castle provider first; under the JCA rules, if a provider of that name
        // is already installed the call changes nothing.
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        X509Certificate certificate;
        try {
            org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder verifierBuilder = new org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder();
            // The request must verify against the public key it carries, so a tampered or
            // mismatched request is refused before anything is built.
            boolean valid = request.isSignatureValid(verifierBuilder.build(request.getSubjectPublicKeyInfo()));
            if (!valid) {
                throw new IllegalStateException("PKCS10CertificationRequest is not valid");
            }

            Date validFrom = certinfo.getValidFrom();
            Date validTo = certinfo.getValidTo();

            // Equal start and end dates pass; only an end strictly before the start is refused,
            // e.g. from 2000 ms and to 1000 ms throws.
            if (validTo.getTime() < validFrom.getTime()) {
                throw new IllegalStateException("End date must be after start date.");
            }

            org.bouncycastle.asn1.x509.SubjectPublicKeyInfo key = request.getSubjectPublicKeyInfo();

            org.bouncycastle.asn1.x500.X500Name subject = request.getSubject();
            org.bouncycastle.asn1.x500.X500Name certIssuer;
            // With an issuer certificate, the new certificate's issuer is that certificate's
            // subject, which is what lets a verifier link the two; without one the subject is
            // copied, making the certificate self-issued.
            if (issuer != null) {
                org.bouncycastle.cert.jcajce.JcaX509CertificateHolder holder = new org.bouncycastle.cert.jcajce.JcaX509CertificateHolder(issuer);
                certIssuer = holder.getSubject();
            } else {
                certIssuer = subject;
            }
            BigInteger serialNumber = certinfo.getSerialNumber();

            org.bouncycastle.cert.X509v3CertificateBuilder certBuilder = new org.bouncycastle.cert.X509v3CertificateBuilder(certIssuer, serialNumber,
                    validFrom, validTo, subject, key);

            // Each entry is added with its own OID, criticality flag and value, in the order
            // getEntries returns them.
            for (Extension extension : certinfo.getEntries()) {
                certBuilder.addExtension(extension.getOid(), extension.isCritical(), extension.getValue());
            }

            org.bouncycastle.operator.ContentSigner signer = new org.bouncycastle.operator.jcajce.JcaContentSignerBuilder(signatureAlgorithm).build(issuerPrivateKey);

            certBuilder.build(signer);
            org.bouncycastle.cert.X509CertificateHolder finalCert = certBuilder.build(signer);

            // Converts the holder back to a JCA X509Certificate; any checked or runtime failure in
            // the block comes out as an IllegalStateException.
            certificate = new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(finalCert);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return certificate;
    }
}
