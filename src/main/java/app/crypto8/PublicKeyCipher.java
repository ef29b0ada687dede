/*
 * Encrypts short text directly with an RSA public key under PKCS#1 v1.5 padding and returns the
 * result as Base64. The key is parsed once in the constructor from X.509 SubjectPublicKeyInfo
 * bytes. Failures in parsing and encryption are logged through ErrorLogger and turned into a null
 * result.
 */
package app.crypto8;

import app.util3.ErrorLogger;

import com.dorrebex.datatypes.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class PublicKeyCipher extends TextCipher {

    public static final String TRANSFORMATION_ALT = "RSA/NONE/PKCS1Padding";
    public static final String TRANSFORMATION = "RSA/NONE/PKCS1Padding";
    public PublicKey publicKey;

    public PublicKeyCipher(Base64 base64) {
        publicKey = parsePublicKey(base64.getBytes());
    }

    @Override
    public String encrypt(String message) {
        try {

            return Base64.wrap(rsaEncrypt(message)).toString();

        } catch (Exception ex) {
            ErrorLogger.log(ex);
            return null;
        }
    }

    public byte[] rsaEncrypt(String message) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The whole message is one RSA block, so it can be at most the key size minus 11
            // bytes. For a 2048-bit key that is 245 bytes; longer input throws, is logged, and
            // yields null.
            return cipher.doFinal(message.getBytes());
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            return null;
        }
    }


    public PublicKey parsePublicKey(byte[] keyBytes) {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            return factory.generatePublic(spec);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
        return null;
    }

}
