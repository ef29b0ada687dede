package app.crypto.pkcs;

import a.c10.l2;
import a.i10.z0;
import a.ib0.u;
import a.p30.f0;
import a.p30.g1;
import a.p30.i0;
import a.p30.r0;
import a.p30.r2;
import a.p30.s0;
import a.p30.t2;
import a.t80.d0;
import a.v80.d$a;
import app.crypto4.CertifiedData;
import app.crypto4.CertificateWithKey;

import java.io.IOException;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Signs byte content and checks signed envelopes against a CA certificate. Every public method
 * reports failure as IllegalStateException.
 */
public class CmsSigner {
    public final String signatureAlgorithm;
    /**
     * Passed as the last argument to CertificateChainValidator.verifyChainWithValidity on every
     * verification. It defaults to false.
     */
    public boolean validateChain = false;

    public CmsSigner() {
        // An ECDSA algorithm name, so the default only works with an EC private key.
        this("SHA512withECDSA");
    }

    public CmsSigner(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    /**
     * Takes the current clock reading on each call, so every signature carries its own signing
     * time.
     */
    public static g1 createSigningTimeAttributes() {
        return new g1(new a.i10.b(new a.i10.a_2(a.i10.k.c, new l2(new z0(new Date(), Locale.ROOT)))));
    }

    /**
     * The signer is verified before the content is read, so content is never returned from an
     * envelope that failed verification.
     */
    public CertifiedData extractSignedData(r0 signedData, X509Certificate caCertificate) {
        X509Certificate validCertificate = verifySignerCertificate(signedData, caCertificate);

        byte[] octetString = (byte[]) signedData.i().b();

        return new CertifiedData(validCertificate, octetString);
    }

    public boolean isValidateChain() {
        return validateChain;
    }

    public void setValidateChain(boolean validateChain) {
        this.validateChain = validateChain;
    }

    public byte[] signData(byte[] data, CertificateWithKey certificateWithKey) {
        return signDataWithCertificate(data, certificateWithKey, null);
    }

    public byte[] signDataWithCertificate(byte[] data, CertificateWithKey certificateWithKey, X509Certificate encryptionCertificate) {
        return signDataWithChain(data, certificateWithKey, encryptionCertificate, true);
    }

    /**
     * With includeChain false no certificates are embedded. Such output can only be checked
     * through verifySignature with a signer certificate supplied by the caller.
     */
    public byte[] signDataWithChain(byte[] data, CertificateWithKey certificateWithKey, X509Certificate encryptionCertificate, boolean includeChain) {
        if (data == null) throw new IllegalStateException("Data can not be null");
        if (certificateWithKey == null) throw new IllegalStateException("Cert can not be null");

        // If a provider with the same name is already installed, this call leaves the list
        // unchanged. Repeating it on every call therefore does not stack providers.
        Security.insertProviderAt(new a.i70.c(), 1);

        X509Certificate signerCertificate = certificateWithKey.getCertificate();

        ArrayList certList = new ArrayList<>();
        try {
            if (includeChain) {
                // The signer goes in first because verifySignerCertificate treats the first stored
                // certificate as the signer and the second as the encryption certificate.
                certList.add(new a.h30.k(signerCertificate));
                if (encryptionCertificate != null) {
                    certList.add(new a.h30.k(encryptionCertificate));
                }
            }

            // The algorithm name from the constructor must match the type of this private key.
            a.t80.f contentSigner = new a.v80.b(signatureAlgorithm).b(certificateWithKey.getPrivateKey());

            a.v80.d digestProviderBuilder = new a.v80.d();
            d$a contentDigestProvider = new d$a(digestProviderBuilder);

            a.r30.g signerInfoGenerator = new a.r30.g(contentDigestProvider);
            
            g1 signedAttrs = CmsSigner.createSigningTimeAttributes();
            // The signing-time attribute is attached before the signer info is built. Two
            // signatures over the same data therefore differ.
            signerInfoGenerator.a.f(signedAttrs);
            
            r2 signerInfo = signerInfoGenerator.b(contentSigner, signerCertificate);

            s0 signedDataGenerator = new s0();

            signedDataGenerator.i(signerInfo);
            if (includeChain) {
                signedDataGenerator.f(new a.ib0.e<>(certList));
            }

            return signedDataGenerator.o(new i0(data), true).b_3.getEncoded();

        } catch (d0 e) {
            // Each checked failure is wrapped with its original cause.
            throw new IllegalStateException(e);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        } catch (f0 e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the first two embedded certificates are read, and any further ones are ignored. The
     * chain is checked before the signature, and exactly one signer info must verify.
     */
    public X509Certificate verifySignerCertificate(r0 signedData, X509Certificate caCertificate) {
        if (signedData == null) throw new IllegalStateException("SignedData can not be null");
        if (caCertificate == null) throw new IllegalStateException("Cert can not be null");

        Security.insertProviderAt(new a.i70.c(), 1);

        try {
            u<a.z20.k> certificateStore = signedData.e();

            X509Certificate x509CertEncryption = null;

            Iterator<a.z20.k> certificateIterator = certificateStore.b(null).iterator();
            // An envelope with no certificates is rejected.
            if (!certificateIterator.hasNext()) {
                throw new IllegalStateException("No elements when 1 or more expected.");
            }
            a.z20.k holder = certificateIterator.next();
            X509Certificate x509CertSigner = new CertificateHolderConverter().toX509Certificate(holder);
            if (certificateIterator.hasNext()) {
                holder = certificateIterator.next();
                x509CertEncryption = new CertificateHolderConverter().toX509Certificate(holder);
            }

            CertificateChainValidator.verifyChainWithValidity(x509CertSigner, x509CertEncryption, caCertificate, validateChain);

            ArrayList<t2> signerInfos = (ArrayList<t2>) signedData.l().c();
            Iterator<t2> signerInfoIterator = signerInfos.iterator();
            // This runs at most once. Zero signer infos or more than one fail before next() is
            // called.
            while (signerInfos.size() != 1) {
                throw new IllegalStateException("Should be 1 element");
            }

            t2 signerInformation = signerInfoIterator.next();
            // The signature is checked with the public key of the embedded certificate that passed
            // the chain check above.
            boolean verify = signerInformation.w(new a.r30.j().b(x509CertSigner.getPublicKey()));

            if (!verify) throw new IllegalStateException("Verification failed - singer");

            return x509CertSigner;

        } catch (Exception e) {
            // This also catches the method's own IllegalStateExceptions, so callers receive them
            // as the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The chain check runs without an encryption certificate.
     */
    public X509Certificate verifySignature(r0 signedData, X509Certificate x509CertSigner, X509Certificate caCertificate) {
        return verifyCertificateChain(signedData, x509CertSigner, null, caCertificate);
    }

    /**
     * Certificates embedded in signedData are not consulted; the caller's certificates are used. A
     * null signedData fails inside the try and comes out wrapped.
     */
    public X509Certificate verifyCertificateChain(r0 signedData, X509Certificate x509CertSigner, X509Certificate x509CertEncryption, X509Certificate caCertificate) {
        Security.insertProviderAt(new a.i70.c(), 1);

        try {
            CertificateChainValidator.verifyChainWithValidity(x509CertSigner, x509CertEncryption, caCertificate, validateChain);

            ArrayList<t2> signerInfos = (ArrayList<t2>) signedData.l().c();
            Iterator<t2> signerInfoIterator = signerInfos.iterator();
            while (signerInfos.size() != 1) {
                throw new IllegalStateException("Should be 1 element");
            }

            t2 signerInformation = signerInfoIterator.next();
            boolean verify = signerInformation.w(new a.r30.j().b(x509CertSigner.getPublicKey()));

            if (!verify) throw new IllegalStateException("Verification failed - signature");

            return x509CertSigner;

        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
