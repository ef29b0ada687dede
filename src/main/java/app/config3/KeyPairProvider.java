/*
 * Generates 2048-bit RSA key material through RsaKeyPairFactory and wraps each resulting
 * certificate request in a KeyPairWrapper, either with no attributes or with a single common-name
 * attribute.
 */
package app.config3;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.style.BCStyle;

import app.crypto.pkcs.KeyPairFactory;
import app.crypto.pkcs.RsaKeyPairFactory;
import app.crypto4.CertificateRequest;
import app.security.keys.AsymmetricKeys;
import app.security.keys.KeyPairWrapper;
import app.security.keys.KeyStoreProvider;

import java.util.HashMap;

public class KeyPairProvider implements KeyStoreProvider {

    public static final int KEY_SIZE = 2048;

    public KeyPairFactory keyGenerator;

    public KeyPairProvider() {
        // Each provider owns one generator, fixed at KEY_SIZE bits.
        keyGenerator = new RsaKeyPairFactory(KEY_SIZE);
    }

    @Override
    public AsymmetricKeys generateKeyPair() {
        CertificateRequest certificateRequest = keyGenerator.generateKeyPair();

        return new KeyPairWrapper(certificateRequest);
   }

    @Override
    public AsymmetricKeys generateKeyPairNamed(String name) {
        // The map holds one entry, CN mapped to the given name; a null name is stored as the value
        // without a check.
        HashMap<ASN1ObjectIdentifier, String> attributes = new HashMap<>();
        attributes.put(BCStyle.CN, name);

        CertificateRequest certificateRequest = keyGenerator.generateKeyPairWithAttributes(attributes);

        return new KeyPairWrapper(certificateRequest);
    }
}
