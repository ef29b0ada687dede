package app.pem;

import a.c10.a0;
import app.security.providers.d;
import app.security.providers.f;
import app.security.providers.k;
import a.l20.u;
import a.l20.w;
import a.q80.h;
import a.v20.b;
import a.v20.i1;
import a.y20.j;
import a.y20.s;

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
        algorithmNames.put(s.R5, "ECDSA");
        algorithmNames.put(u.i1_2, "RSA");
        algorithmNames.put(s.B6, "DSA");
    }

    public final KeyFactory createKeyFactory(b algId)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        a0 algOid = algId.C();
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
        helper = new a.d70.i(providerName);
        return this;
    }

    public KeyConverter setProvider(Provider provider) {
        helper = new k(provider);
        return this;
    }

    public KeyPair convertKeyPair(a.q80.i keyPair)
            throws h {
        try {
            // One factory, chosen from a().I(), decodes both halves, so the public and private
            // keys must share that algorithm.
            KeyFactory keyFact = createKeyFactory(keyPair.a().I());
            return new KeyPair(keyFact.generatePublic(new X509EncodedKeySpec(keyPair.b().getEncoded())),
                    keyFact.generatePrivate(new PKCS8EncodedKeySpec(keyPair.a().getEncoded())));
        } catch (Exception e) {
            // Every failure, from a missing algorithm to a bad encoding, is wrapped in h with the
            // cause kept.
            throw new h(j.a(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }

    public PrivateKey convertPrivateKey(w privateKeyInfo) throws h {
        try {
            KeyFactory fact = createKeyFactory(privateKeyInfo.I());
            return fact.generatePrivate(new PKCS8EncodedKeySpec(privateKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new h(j.a(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }

    public PublicKey convertPublicKey(i1 publicKeyInfo) throws h {
        try {
            KeyFactory fact = createKeyFactory(publicKeyInfo.C());
            return fact.generatePublic(new X509EncodedKeySpec(publicKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new h(j.a(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }
}
