/*
 * Turns the ASN.1 key structures read from PEM (SubjectPublicKeyInfo, PrivateKeyInfo, PEMKeyPair)
 * into JCA keys. Each convert method gets a KeyFactory from createKeyFactory, which maps the
 * algorithm OID to a JCA name through algorithmNames, falls back to the dotted OID string, and
 * asks the current helper. setProvider swaps the helper, so later conversions use the named or
 * given provider. Conversion failures surface as PEMException.
 */
package app.pem;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.jcajce.util.ProviderJcaJceHelper;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

public class KeyConverter {
    /**
     * Shared by every instance. OIDs not listed here are passed to the factory by their dotted id.
     */
    public static final Map algorithmNames = new HashMap();
    /**
     * The default helper uses the platform's installed providers until setProvider replaces it.
     */
    public JcaJceHelper helper = new DefaultJcaJceHelper();

    static {
        algorithmNames.put(X9ObjectIdentifiers.id_ecPublicKey, "ECDSA");
        algorithmNames.put(PKCSObjectIdentifiers.rsaEncryption, "RSA");
        algorithmNames.put(X9ObjectIdentifiers.id_dsa, "DSA");
    }

    public final KeyFactory createKeyFactory(AlgorithmIdentifier algId)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        ASN1ObjectIdentifier algOid = algId.getAlgorithm();
        String algName = (String) algorithmNames.get(algOid);
        // An OID with no entry is looked up by its dotted string, which a provider may register as
        // an alias.
        if (algName == null) {
            algName = algOid.getId();
        }
        try {
            return helper.createKeyFactory(algName);
        } catch (NoSuchAlgorithmException e) {
            // An ECDSA miss is retried once under the name "EC". Any other missing algorithm
            // rethrows the original exception.
            if (algName.equals("ECDSA")) {
                return helper.createKeyFactory("EC");
            }
            throw e;
        }
    }

    /**
     * Returns this so calls can be chained. The helper is replaced, not stacked, so the last
     * setProvider call wins.
     */
    public KeyConverter setProvider(String providerName) {
        helper = new org.bouncycastle.jcajce.util.NamedJcaJceHelper(providerName);
        return this;
    }

    public KeyConverter setProvider(Provider provider) {
        helper = new ProviderJcaJceHelper(provider);
        return this;
    }

    public KeyPair convertKeyPair(org.bouncycastle.openssl.PEMKeyPair keyPair)
            throws PEMException {
        try {
            // One factory, chosen from the private key algorithm, decodes both halves, so the public and private
            // keys must share that algorithm.
            KeyFactory keyFact = createKeyFactory(keyPair.getPrivateKeyInfo().getPrivateKeyAlgorithm());
            return new KeyPair(keyFact.generatePublic(new X509EncodedKeySpec(keyPair.getPublicKeyInfo().getEncoded())),
                    keyFact.generatePrivate(new PKCS8EncodedKeySpec(keyPair.getPrivateKeyInfo().getEncoded())));
        } catch (Exception e) {
            // Every failure, from a missing algorithm to a bad encoding, is wrapped in PEMException with the
            // cause kept.
            throw new PEMException(new StringBuilder("unable to convert key pair: ").append(e.getMessage()).toString(), e);
        }
    }

    /**
     * The factory comes from the key's own algorithm identifier and decodes the full PKCS#8
     * encoding.
     */
    public PrivateKey convertPrivateKey(PrivateKeyInfo privateKeyInfo) throws PEMException {
        try {
            KeyFactory fact = createKeyFactory(privateKeyInfo.getPrivateKeyAlgorithm());
            return fact.generatePrivate(new PKCS8EncodedKeySpec(privateKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new PEMException(new StringBuilder("unable to convert key pair: ").append(e.getMessage()).toString(), e);
        }
    }

    /**
     * Decodes the X.509 SubjectPublicKeyInfo encoding. Any failure is wrapped in PEMException with
     * the original exception as its cause.
     */
    public PublicKey convertPublicKey(SubjectPublicKeyInfo publicKeyInfo) throws PEMException {
        try {
            KeyFactory fact = createKeyFactory(publicKeyInfo.getAlgorithm());
            return fact.generatePublic(new X509EncodedKeySpec(publicKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new PEMException(new StringBuilder("unable to convert key pair: ").append(e.getMessage()).toString(), e);
        }
    }
}
