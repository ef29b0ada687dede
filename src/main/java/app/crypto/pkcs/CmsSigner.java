/*
 * Builds and checks CMS signed-data messages with Bouncy Castle. On the signing side,
 * signDataWithChain signs with the caller's private key, adds a signing-time attribute, and embeds
 * the content and optionally the signer and encryption certificates. On the receiving side,
 * verifySignerCertificate takes the certificates from the message itself, while
 * verifyCertificateChain and verifySignature take them from the caller. Both paths pass the
 * certificates and the validateChain flag to CertificateChainValidator, then check the single
 * signer's signature. Failures surface as IllegalStateException.
 */
package app.crypto.pkcs;

import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.util.Store;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.DigestCalculatorProvider;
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

public class CmsSigner {
    public final String signatureAlgorithm;
    /**
     * Forwarded to CertificateChainValidator on every verification; it is public, so it can be set
     * directly or through setValidateChain.
     */
    public boolean validateChain = false;

    public CmsSigner() {
        // The default algorithm needs an EC private key; a key of another type makes the content
        // signer build fail, which signDataWithChain reports as IllegalStateException.
        this("SHA512withECDSA");
    }

    public CmsSigner(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    /**
     * Fixes signingTime to the moment this is called, and the generator adds the other standard
     * signed attributes such as content type and message digest. The Locale.ROOT Time constructor
     * keeps the encoded time Gregorian whatever the device locale, giving UTCTime for 1950 to 2049
     * and GeneralizedTime otherwise.
     */
    public static DefaultSignedAttributeTableGenerator createSigningTimeAttributes() {
        return new DefaultSignedAttributeTableGenerator(new org.bouncycastle.asn1.cms.AttributeTable(new org.bouncycastle.asn1.cms.Attribute(org.bouncycastle.asn1.cms.CMSAttributes.signingTime, new DERSet(new Time(new Date(), Locale.ROOT)))));
    }

    public CertifiedData extractSignedData(CMSSignedData signedData, X509Certificate caCertificate) {
        // Verification runs first, so content is returned only from a message whose signer
        // certificate and signature passed.
        X509Certificate validCertificate = verifySignerCertificate(signedData, caCertificate);

        // Relies on encapsulated content, as signDataWithChain produces; a message without
        // encapsulated content has nothing to read here.
        byte[] octetString = (byte[]) signedData.getSignedContent().getContent();

        return new CertifiedData(validCertificate, octetString);
    }

    public boolean isValidateChain() {
        return validateChain;
    }

    public void setValidateChain(boolean validateChain) {
        this.validateChain = validateChain;
    }

    public byte[] signData(byte[] data, CertificateWithKey certificateWithKey) {
        // Signs with the signer certificate embedded and no encryption certificate.
        return signDataWithCertificate(data, certificateWithKey, null);
    }

    public byte[] signDataWithCertificate(byte[] data, CertificateWithKey certificateWithKey, X509Certificate encryptionCertificate) {
        return signDataWithChain(data, certificateWithKey, encryptionCertificate, true);
    }

    /**
     * With includeChain false no certificates are embedded, so the result can't pass
     * verifySignerCertificate, which needs at least one. The receiver must then use
     * verifyCertificateChain or verifySignature and supply the signer certificate.
     */
    public byte[] signDataWithChain(byte[] data, CertificateWithKey certificateWithKey, X509Certificate encryptionCertificate, boolean includeChain) {
        if (data == null) throw new IllegalStateException("Data can not be null");
        if (certificateWithKey == null) throw new IllegalStateException("Cert can not be null");

        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        X509Certificate signerCertificate = certificateWithKey.getCertificate();

        // The signer certificate goes in first and the encryption certificate second;
        // verifySignerCertificate treats the first stored certificate as the signer and the second
        // as the encryption certificate.
        ArrayList certList = new ArrayList<>();
        try {
            if (includeChain) {
                certList.add(new org.bouncycastle.cert.jcajce.JcaX509CertificateHolder(signerCertificate));
                if (encryptionCertificate != null) {
                    certList.add(new org.bouncycastle.cert.jcajce.JcaX509CertificateHolder(encryptionCertificate));
                }
            }

            org.bouncycastle.operator.ContentSigner contentSigner = new org.bouncycastle.operator.jcajce.JcaContentSignerBuilder(signatureAlgorithm).build(certificateWithKey.getPrivateKey());

            org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder digestProviderBuilder = new org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder();
            DigestCalculatorProvider contentDigestProvider = digestProviderBuilder.build();

            org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder signerInfoGenerator = new org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder(contentDigestProvider);
            
            // A fresh attribute generator is made on each call, so each message gets its own
            // signing time.
            DefaultSignedAttributeTableGenerator signedAttrs = CmsSigner.createSigningTimeAttributes();
            signerInfoGenerator.setSignedAttributeGenerator(signedAttrs);
            
            // Binds the signer info to signerCertificate, which identifies the signer by issuer
            // and serial number.
            SignerInfoGenerator signerInfo = signerInfoGenerator.build(contentSigner, signerCertificate);

            CMSSignedDataGenerator signedDataGenerator = new CMSSignedDataGenerator();

            signedDataGenerator.addSignerInfoGenerator(signerInfo);
            if (includeChain) {
                signedDataGenerator.addCertificates(new org.bouncycastle.util.CollectionStore<>(certList));
            }

            // Passing true encapsulates the data inside the message, which extractSignedData later
            // reads back.
            return signedDataGenerator.generate(new CMSProcessableByteArray(data), true).getEncoded();

        } catch (OperatorCreationException e) {
            throw new IllegalStateException(e);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        } catch (CMSException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks a message against caCertificate using only the certificates it carries: the first is
     * taken as the signer, an optional second as the encryption certificate, and any further ones
     * are ignored. Returns the signer certificate once both the chain check and the signature
     * check pass.
     */
    public X509Certificate verifySignerCertificate(CMSSignedData signedData, X509Certificate caCertificate) {
        if (signedData == null) throw new IllegalStateException("SignedData can not be null");
        if (caCertificate == null) throw new IllegalStateException("Cert can not be null");

        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            Store<org.bouncycastle.cert.X509CertificateHolder> certificateStore = signedData.getCertificates();

            X509Certificate x509CertEncryption = null;

            // A null selector matches every certificate in the store.
            Iterator<org.bouncycastle.cert.X509CertificateHolder> certificateIterator = certificateStore.getMatches(null).iterator();
            if (!certificateIterator.hasNext()) {
                throw new IllegalStateException("No elements when 1 or more expected.");
            }
            org.bouncycastle.cert.X509CertificateHolder holder = certificateIterator.next();
            X509Certificate x509CertSigner = new CertificateHolderConverter().toX509Certificate(holder);
            if (certificateIterator.hasNext()) {
                holder = certificateIterator.next();
                x509CertEncryption = new CertificateHolderConverter().toX509Certificate(holder);
            }

            CertificateChainValidator.verifyChainWithValidity(x509CertSigner, x509CertEncryption, caCertificate, validateChain);

            // Exactly one signer is accepted; zero signers or several signers throw.
            ArrayList<SignerInformation> signerInfos = (ArrayList<SignerInformation>) signedData.getSignerInfos().getSigners();
            Iterator<SignerInformation> signerInfoIterator = signerInfos.iterator();
            while (signerInfos.size() != 1) {
                throw new IllegalStateException("Should be 1 element");
            }

            SignerInformation signerInformation = signerInfoIterator.next();
            // Checks the signature over the content and signed attributes with the public key from
            // the embedded signer certificate.
            boolean verify = signerInformation.verify(new org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder().build(x509CertSigner.getPublicKey()));

            if (!verify) throw new IllegalStateException("Verification failed - singer");

            return x509CertSigner;

        } catch (Exception e) {
            // Wraps everything, including the IllegalStateExceptions thrown above, so those reach
            // the caller as the cause of a new IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same as verifyCertificateChain with no encryption certificate.
     */
    public X509Certificate verifySignature(CMSSignedData signedData, X509Certificate x509CertSigner, X509Certificate caCertificate) {
        return verifyCertificateChain(signedData, x509CertSigner, null, caCertificate);
    }

    /**
     * Unlike verifySignerCertificate, the signer certificate comes from the caller, so this also
     * works on messages built without embedded certificates. Null arguments are not checked first;
     * any resulting exception is wrapped like other failures.
     */
    public X509Certificate verifyCertificateChain(CMSSignedData signedData, X509Certificate x509CertSigner, X509Certificate x509CertEncryption, X509Certificate caCertificate) {
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            CertificateChainValidator.verifyChainWithValidity(x509CertSigner, x509CertEncryption, caCertificate, validateChain);

            ArrayList<SignerInformation> signerInfos = (ArrayList<SignerInformation>) signedData.getSignerInfos().getSigners();
            Iterator<SignerInformation> signerInfoIterator = signerInfos.iterator();
            while (signerInfos.size() != 1) {
                throw new IllegalStateException("Should be 1 element");
            }

            SignerInformation signerInformation = signerInfoIterator.next();
            boolean verify = signerInformation.verify(new org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder().build(x509CertSigner.getPublicKey()));

            if (!verify) throw new IllegalStateException("Verification failed - signature");

            return x509CertSigner;

        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
