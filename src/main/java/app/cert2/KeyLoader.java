/*
 * Turns PKCS#8-encoded private key bytes, given raw or as Base64 text, into PrivateKey objects
 * through a JCA KeyFactory. The Bouncy Castle provider is inserted at top priority before the
 * factory is looked up.
 */
package app.cert2;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Security;
import java.security.spec.EncodedKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

public class KeyLoader {

    public static PrivateKey loadEcPrivateKey(byte[] privateKeyEncoded){
        return generatePrivateKey(privateKeyEncoded, "EC");
    }

    public static PrivateKey loadEcPrivateKeyBase64(String privateKeyBase64){
        // Decoding runs before the try block, so malformed Base64 surfaces as Android's
        // IllegalArgumentException, not IllegalStateException.
        return generatePrivateKey(Base64.decode(privateKeyBase64.getBytes(), Base64.DEFAULT), "EC");
    }

    public static PrivateKey generatePrivateKey(byte[] bytes, String algo){
        try {
            // insertProviderAt returns -1 and changes nothing when a provider of that name is
            // already installed, so repeated calls do not stack copies.
            Security.insertProviderAt(new BouncyCastleProvider(), 1);
            KeyFactory privateKeyFactory = KeyFactory.getInstance(algo);
            EncodedKeySpec enc = new PKCS8EncodedKeySpec(bytes);
            return privateKeyFactory.generatePrivate(enc);
        } catch (Exception e){
            throw new IllegalStateException(e);
        }
    }
}
