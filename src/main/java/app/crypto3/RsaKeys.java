package app.crypto3;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA key encodings.
 */
public final class RsaKeys {

    private RsaKeys() {
    }

    /**
     * The RSA private key held by PKCS#8 bytes, the form PrivateKey.getEncoded gives. Bytes of
     * another form throw IllegalStateException.
     */
    public static PrivateKey decodePrivateKey(byte[] encoded) {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
