/*
 * Creates an elliptic-curve key pair on a named curve and a PKCS#10 request for it, signed with
 * the new private key. The attribute map becomes the request's subject name. The returned
 * CertificateRequest carries both the request and the key pair, which is what CertificateIssuer's
 * self-issued path reads.
 */
package app.crypto.pkcs;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import app.crypto4.CertificateRequest;

import eu.pelravex.android.finance.crypto.model.EllipticCurveType;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class EcKeyPairFactory implements KeyPairFactory {

    /**
     * Its getName() value is looked up in Bouncy Castle's named curve table to get the curve
     * parameters.
     */
    public final EllipticCurveType curveType;
    /**
     * Signature used on the request; it must be an ECDSA variant, since the signing key is EC.
     */
    public final String signatureAlgorithm;

    public EcKeyPairFactory(EllipticCurveType curveType) {
        this(curveType, "SHA1WithECDSA");
    }

    public EcKeyPairFactory(EllipticCurveType curveType, String signatureAlgorithm) {
        this.curveType = curveType;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public CertificateRequest generateKeyPair() {
        Map<ASN1ObjectIdentifier, String> pairs = new HashMap<>();
        // An empty map yields a request with an empty subject name.
        return generateKeyPairWithAttributes(pairs);
    }

    @Override
    public CertificateRequest generateKeyPairWithAttributes(Map<ASN1ObjectIdentifier, String> attributes) {
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            SecureRandom random = new SecureRandom();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // Bouncy Castle's named curve table supplies the domain parameters, and the generator
            // gets a fresh SecureRandom.
            AlgorithmParameterSpec parameterSpec = org.bouncycastle.jce.ECNamedCurveTable.getParameterSpec(curveType.getName());
            generator.initialize(parameterSpec, random);
            KeyPair keyPair = generator.genKeyPair();

            org.bouncycastle.asn1.x500.X500NameBuilder converterBuilder = new org.bouncycastle.asn1.x500.X500NameBuilder();
            // Each map entry becomes its own RDN in the order the map iterates, so a HashMap gives
            // no fixed order, and one attribute type can appear only once per map.
            for (Map.Entry<ASN1ObjectIdentifier, String> entry : attributes.entrySet()) {
                converterBuilder.addRDN(entry.getKey(), entry.getValue());
            }
            org.bouncycastle.asn1.x500.X500Name subject = converterBuilder.build();

            org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder requestBuilder = new org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder(subject, keyPair.getPublic());
            org.bouncycastle.operator.jcajce.JcaContentSignerBuilder signerBuilder = new org.bouncycastle.operator.jcajce.JcaContentSignerBuilder(signatureAlgorithm);
            org.bouncycastle.operator.ContentSigner signer = signerBuilder.build(keyPair.getPrivate());

            // The request is signed with the new private key, and
            // CertificateIssuer.buildCertificate checks that signature before issuing.
            org.bouncycastle.pkcs.PKCS10CertificationRequest request = requestBuilder.build(signer);

            return new CertificateRequest(request, keyPair);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (org.bouncycastle.operator.OperatorCreationException e) {
            throw new IllegalStateException(e);
        }
    }
}
