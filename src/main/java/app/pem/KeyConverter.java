package app.pem;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import app.security.providers.d;
import app.security.providers.f;
import app.security.providers.k;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import a.v20.i1;
import a.y20.j;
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
     * Maps algorithm OIDs to names for the key factory. Any OID not listed falls back to the
     * string from T().
     */
    public static final Map algorithmNames = new HashMap();
    /**
     * Helper d is used until a setProvider call replaces it.
     */
    public f helper = new d();

    static {
        algorithmNames.put(X9ObjectIdentifiers.R5, "ECDSA");
        algorithmNames.put(u.i1_2, "RSA");
        algorithmNames.put(X9ObjectIdentifiers.B6, "DSA");
    }

    public final KeyFactory createKeyFactory(AlgorithmIdentifier algId)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        ASN1ObjectIdentifier algOid = algId.C();
        String algName = (String) algorithmNames.get(algOid);
        if (algName == null) {
            algName = algOid.T();
        }
        try {
            return helper.b(algName);
        } catch (NoSuchAlgorithmException e) {
            // ECDSA is retried as EC because a provider may register the key factory only under
            // EC. Any other missing algorithm is rethrown.
            if (algName.equals("ECDSA")) {
                return helper.b("EC");
            }
            throw e;
        }
    }

    /**
     * Both overloads replace the helper and return this for chaining, so the last call wins.
     */
    public KeyConverter setProvider(String providerName) {
        helper = new org.bouncycastle.jcajce.util.NamedJcaJceHelper(providerName);
        return this;
    }

    public KeyConverter setProvider(Provider provider) {
        helper = new k(provider);
        return this;
    }

    public KeyPair convertKeyPair(org.bouncycastle.openssl.PEMKeyPair keyPair)
            throws h {
        try {
            // One factory, chosen from a().I(), decodes both halves, so the public and private
            // keys must share that algorithm.
            KeyFactory keyFact = createKeyFactory(keyPair.a().I());
            return new KeyPair(keyFact.generatePublic(new X509EncodedKeySpec(keyPair.b().getEncoded())),
                    keyFact.generatePrivate(new PKCS8EncodedKeySpec(keyPair.a().getEncoded())));
        } catch (Exception e) {
            // Every failure, from a missing algorithm to a bad encoding, is wrapped in PEMException with the
            // cause kept.
            throw new PEMException(j.a(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }

    public PrivateKey convertPrivateKey(PrivateKeyInfo privateKeyInfo) throws h {
        try {
            KeyFactory fact = createKeyFactory(privateKeyInfo.I());
            return fact.generatePrivate(new PKCS8EncodedKeySpec(privateKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new PEMException(j.a(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }

    public PublicKey convertPublicKey(i1 publicKeyInfo) throws h {
        try {
            KeyFactory fact = createKeyFactory(publicKeyInfo.C());
            return fact.generatePublic(new X509EncodedKeySpec(publicKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new PEMException(j.a(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }
}
