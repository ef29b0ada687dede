/*
 * Converts a private key to and from an unwrapped Base64 string of its encoded form; null passes
 * through as null.
 */
package app.certificate2;

import androidx.annotation.Nullable;

import app.preferences.Serializer;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class PrivateKeySerializer implements Serializer<PrivateKey> {
    @Override
    public PrivateKey deserialize(Class<PrivateKey> token, String sourceValue, @Nullable Class<?> extraData) {
        if (sourceValue != null) {
            byte[] encodedKey = android.util.Base64.decode(sourceValue, android.util.Base64.NO_WRAP);
            try {
                // Always rebuilds the key as RSA from PKCS#8 bytes, whatever algorithm the key had
                // when serialized; any failure becomes IllegalStateException.
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(encodedKey));
            } catch (Exception exception) {
                throw new IllegalStateException("Unable to deserialize private key", exception);
            }
        }
        return null;
    }

    @Override
    public String serialize(Class<PrivateKey> token, PrivateKey object) {
        if (object != null) {
            // NO_WRAP keeps the string on one line and matches the decode flag above.
            return android.util.Base64.encodeToString(object.getEncoded(), android.util.Base64.NO_WRAP);
        }
        return null;
    }
}
