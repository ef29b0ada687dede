/*
 * Builds and inspects keys for six asymmetric key OIDs. Encoded private key data is wrapped in a
 * Pkcs8PrivateKey and subject public key info in an X509PublicKey, and only these two key types
 * are turned back into specs or accepted by translation. The no-argument constructor registers
 * every OID in the shared static set, while each nested subclass narrows the factory to a single
 * OID. The key-spec and translation methods are final, so every variant behaves the same there.
 */
package app.crypto.keys;

import app.crypto.asn1.ObjectIdentifier;
import app.crypto.oid.ObjectIdentifiers;
import app.crypto.pkcs.Context2;
import app.crypto.spi.KeyFactoryBase;
import app.crypto.x509.SubjectPublicKeyInfo;
import app.crypto.util.KeyTypeMessageBuilder;
import app.outline.TripleConcat;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

/**
 * Key factory for all OIDs in {@link #supportedOids}; each nested class is bound to a single OID.
 */
public class AsymmetricKeyFactory extends KeyFactoryBase {
    /**
     * Shared by every instance and filled once by the static block below; the block must stay
     * after this declaration because it reads the field.
     */
    public static final Set<ObjectIdentifier> supportedOids = new HashSet<>();

    /**
     * Each of the six nested subclasses hands exactly one OID to the single-OID constructor, so an
     * instance of one covers only that identifier.
     */
    public static class KeyFactoryVariant1 extends AsymmetricKeyFactory {
        public KeyFactoryVariant1() {
            super(ObjectIdentifiers.KEY_VARIANT_1);
        }
    }

    public static class KeyFactoryVariant2 extends AsymmetricKeyFactory {
        public KeyFactoryVariant2() {
            super(ObjectIdentifiers.KEY_VARIANT_2);
        }
    }

    public static class KeyFactoryVariant3 extends AsymmetricKeyFactory {
        public KeyFactoryVariant3() {
            super(ObjectIdentifiers.KEY_VARIANT_3);
        }
    }

    public static class KeyFactoryVariant4 extends AsymmetricKeyFactory {
        public KeyFactoryVariant4() {
            super(ObjectIdentifiers.KEY_VARIANT_4);
        }
    }

    public static class KeyFactoryVariant5 extends AsymmetricKeyFactory {
        public KeyFactoryVariant5() {
            super(ObjectIdentifiers.KEY_VARIANT_5);
        }
    }

    public static class KeyFactoryVariant6 extends AsymmetricKeyFactory {
        public KeyFactoryVariant6() {
            super(ObjectIdentifiers.KEY_VARIANT_6);
        }
    }

    static {
        supportedOids.add(ObjectIdentifiers.KEY_VARIANT_1);
        supportedOids.add(ObjectIdentifiers.KEY_VARIANT_2);
        supportedOids.add(ObjectIdentifiers.KEY_VARIANT_3);
        supportedOids.add(ObjectIdentifiers.KEY_VARIANT_4);
        supportedOids.add(ObjectIdentifiers.KEY_VARIANT_5);
        supportedOids.add(ObjectIdentifiers.KEY_VARIANT_6);
    }

    /**
     * Covers all six OIDs, because class initialization fills the set before any constructor can
     * run.
     */
    public AsymmetricKeyFactory() {
        super(supportedOids);
    }

    public AsymmetricKeyFactory(ObjectIdentifier objectIdentifier) {
        super(objectIdentifier);
    }

    @Override
    public PrivateKey generatePrivate(Context2 context2) throws IOException {
        return new Pkcs8PrivateKey(context2);
    }

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        return new X509PublicKey(subjectPublicKeyInfo);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A matching key paired with a class other than PKCS8EncodedKeySpec or its subclasses
        // falls past this branch to the unknown-specification exception at the end; a null class
        // makes isAssignableFrom throw NullPointerException.
        if (key instanceof Pkcs8PrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (!(key instanceof X509PublicKey)) {
            throw new InvalidKeySpecException(KeyTypeMessageBuilder.build(key, new StringBuilder("Unsupported key type: "), "."));
        } else if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
            return new X509EncodedKeySpec(key.getEncoded());
        }
        throw new InvalidKeySpecException(TripleConcat.concat("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Returns the very same instance for the two supported key types rather than re-encoding
        // it; any other key, including null, throws.
        if (!(key instanceof Pkcs8PrivateKey)) {
            if (!(key instanceof X509PublicKey)) {
                throw new InvalidKeyException("Unsupported key type");
            }
        }
        return key;
    }
}
