/*
 * Creates an RSA key pair of keySize bits and a PKCS#10 request for it, signed with the new
 * private key. The attribute map becomes the request subject, and the returned CertificateRequest
 * holds the request and the key pair.
 */
package app.crypto.pkcs;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import app.crypto4.CertificateRequest;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

public class RsaKeyPairFactory implements KeyPairFactory {

    /**
     * Modulus length in bits passed to the generator; a null value fails when unboxed in
     * initialize.
     */
    public final Integer keySize;
    /**
     * Signature name for the request; it must pair with an RSA key.
     */
    public final String signatureAlgorithm;

    public RsaKeyPairFactory(int keySize) {
        this(keySize, "Sha1WithRSA");
    }

    public RsaKeyPairFactory(Integer keySize, String signatureAlgorithm) {
        this.keySize = keySize;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public CertificateRequest generateKeyPair() {
        // No attributes means an empty subject name.
        return generateKeyPairWithAttributes(new HashMap<ASN1ObjectIdentifier, String>());
    }

    @Override
    public CertificateRequest generateKeyPairWithAttributes(Map<ASN1ObjectIdentifier, String> attributes) {
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // No SecureRandom is passed, so the provider's default randomness is used.
            generator.initialize(keySize);
            KeyPair keys = generator.genKeyPair();

            org.bouncycastle.asn1.x500.X500NameBuilder converterBuilder = new org.bouncycastle.asn1.x500.X500NameBuilder();
            // Each entry adds one RDN in map iteration order, which a HashMap does not fix.
            for (Map.Entry<ASN1ObjectIdentifier, String> entry : attributes.entrySet()) {
                converterBuilder.addRDN(entry.getKey(), entry.getValue());
            }
            org.bouncycastle.asn1.x500.X500Name subject = converterBuilder.build();

            org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder requestBuilder = new org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder(subject, keys.getPublic());
            org.bouncycastle.operator.jcajce.JcaContentSignerBuilder signerBuilder = new org.bouncycastle.operator.jcajce.JcaContentSignerBuilder(signatureAlgorithm);
            org.bouncycastle.operator.ContentSigner signer = signerBuilder.build(keys.getPrivate());

            // The request is signed by the private key of the pair it describes, so its own public
            // key verifies it.
            org.bouncycastle.pkcs.PKCS10CertificationRequest csr = requestBuilder.build(signer);

            return new CertificateRequest(csr, keys);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (org.bouncycastle.operator.OperatorCreationException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
