package bank;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

/**
 * The bank's keys and its CMS work (level 77). Everything is generated at start: a root CA, the
 * server certificate and the client CA (both issued by the root). App certificates are issued by
 * the client CA from the CSR of the CERTIFICATE post, as the app's CertificateInitHandler checks
 * (app cert by client CA, client CA by root).
 * Responses are signed with the server key and the server certificate as the first (and only)
 * certificate of the SignedData: the app verifies it against its RootCertificate and keeps it as
 * the certificate it encrypts later requests to.
 */
public final class BankCrypto {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String SIGNATURE = "SHA256withRSA";

    private final Provider provider = new BouncyCastleProvider();
    private final SecureRandom random = new SecureRandom();

    private final KeyPair rootKeys;
    private final X509Certificate rootCertificate;
    private final KeyPair serverKeys;
    private final X509Certificate serverCertificate;
    private final KeyPair clientCaKeys;
    private final X509Certificate clientCaCertificate;

    public BankCrypto() {
        try {
            rootKeys = newKeyPair();
            X500Name rootName = new X500Name("CN=Test Bank Root CA,O=Test Bank");
            rootCertificate = issue(rootName, rootKeys.getPrivate(), rootName, rootKeys.getPublic(), true);
            serverKeys = newKeyPair();
            serverCertificate = issue(rootName, rootKeys.getPrivate(),
                    new X500Name("CN=Test Bank Server,O=Test Bank"), serverKeys.getPublic(), false);
            clientCaKeys = newKeyPair();
            clientCaCertificate = issue(rootName, rootKeys.getPrivate(),
                    new X500Name("CN=Test Bank Client CA,O=Test Bank"), clientCaKeys.getPublic(), true);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create the bank's keys", e);
        }
    }

    /** The root the app must trust (its RootCertificate binding). */
    public X509Certificate getRootCertificate() {
        return rootCertificate;
    }

    public X509Certificate getServerCertificate() {
        return serverCertificate;
    }

    public X509Certificate getClientCaCertificate() {
        return clientCaCertificate;
    }

    private KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, random);
        return generator.generateKeyPair();
    }

    private X509Certificate issue(X500Name issuer, PrivateKey issuerKey, X500Name subject, PublicKey key,
                                  boolean ca) throws Exception {
        return issue(issuer, issuerKey, subject, key, ca, 3650);
    }

    private X509Certificate issue(X500Name issuer, PrivateKey issuerKey, X500Name subject, PublicKey key,
                                  boolean ca, int days) throws Exception {
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer,
                new BigInteger(64, random).abs().add(BigInteger.ONE), new Date(now - DAY),
                new Date(now + days * DAY), subject, key);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        builder.addExtension(Extension.keyUsage, true, ca
                ? new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign | KeyUsage.digitalSignature)
                : new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
        ContentSigner signer = new JcaContentSignerBuilder(SIGNATURE).setProvider(provider).build(issuerKey);
        return new JcaX509CertificateConverter().setProvider(provider).getCertificate(builder.build(signer));
    }

    /**
     * Issues an app certificate, valid for the given days, from the DER bytes of a PKCS#10
     * request; the request's own signature must hold.
     */
    public X509Certificate issueAppCertificate(byte[] csrBytes, int days) throws Exception {
        PKCS10CertificationRequest csr = new PKCS10CertificationRequest(csrBytes);
        if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider(provider)
                .build(csr.getSubjectPublicKeyInfo()))) {
            throw new IllegalArgumentException("CSR signature does not verify");
        }
        PublicKey key = new JcaPKCS10CertificationRequest(csr).setProvider(provider).getPublicKey();
        X500Name issuer = X500Name.getInstance(clientCaCertificate.getSubjectX500Principal().getEncoded());
        return issue(issuer, clientCaKeys.getPrivate(), csr.getSubject(), key, false, days);
    }

    /** SignedData over the content, encapsulated, with the server certificate only. */
    public byte[] sign(byte[] content) throws Exception {
        ContentSigner signer = new JcaContentSignerBuilder(SIGNATURE).setProvider(provider).build(serverKeys.getPrivate());
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                new JcaDigestCalculatorProviderBuilder().setProvider(provider).build()).build(signer, serverCertificate));
        List<X509Certificate> certificates = new ArrayList<>();
        certificates.add(serverCertificate);
        generator.addCertificates(new JcaCertStore(certificates));
        return generator.generate(new CMSProcessableByteArray(content), true).getEncoded();
    }

    /** EnvelopedData (AES-128-CBC, one key-transport recipient) to the given certificate. */
    public byte[] encrypt(byte[] content, X509Certificate recipient) throws Exception {
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(recipient).setProvider(provider));
        return generator.generate(new CMSProcessableByteArray(content),
                new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).setProvider(provider).build()).getEncoded();
    }

    /** Opens EnvelopedData sent to the server certificate. */
    public byte[] decrypt(byte[] envelope) throws Exception {
        CMSEnvelopedData data = new CMSEnvelopedData(envelope);
        Collection<RecipientInformation> recipients = data.getRecipientInfos().getRecipients();
        for (RecipientInformation recipient : recipients) {
            return recipient.getContent(new JceKeyTransEnvelopedRecipient(serverKeys.getPrivate()).setProvider(provider));
        }
        throw new IllegalArgumentException("Envelope has no recipient");
    }

    /** A verified signed request: its content and the app certificate that signed it. */
    public static final class Verified {
        public final byte[] content;
        public final X509Certificate signer;

        Verified(byte[] content, X509Certificate signer) {
            this.content = content;
            this.signer = signer;
        }
    }

    /**
     * Checks SignedData from the app: the first certificate must be issued by the client CA and
     * the single signer must verify with it.
     */
    public Verified verify(byte[] signedBytes) throws Exception {
        CMSSignedData signed = new CMSSignedData(signedBytes);
        Collection<X509CertificateHolder> holders = signed.getCertificates().getMatches(null);
        if (holders.isEmpty()) {
            throw new IllegalArgumentException("Signed request carries no certificate");
        }
        X509Certificate signer = new JcaX509CertificateConverter().setProvider(provider)
                .getCertificate(holders.iterator().next());
        signer.verify(clientCaCertificate.getPublicKey());
        signer.checkValidity();
        Collection<SignerInformation> signers = signed.getSignerInfos().getSigners();
        if (signers.size() != 1) {
            throw new IllegalArgumentException("Expected one signer, got " + signers.size());
        }
        SignerInformation info = signers.iterator().next();
        if (!info.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(provider).build(signer))) {
            throw new IllegalArgumentException("Request signature does not verify");
        }
        return new Verified((byte[]) signed.getSignedContent().getContent(), signer);
    }
}
