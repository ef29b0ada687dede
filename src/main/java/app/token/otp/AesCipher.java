/*
 * Wraps one AES key and IV in a pair of ciphers, one for encryption and one for decryption, both
 * initialized once in the constructor and reused by every later call. Token code derives the key
 * with PBKDF2 and passes the transformation taken from CryptoParams.
 */
package app.token.otp;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static final String AES_TRANSFORMATION = "AES/CBC/NoPadding";

    public AlgorithmParameterSpec ivSpec;
    public SecretKeySpec keySpec;
    public Cipher encryptor;
    public Cipher decryptor;

    /**
     * Cipher initialization throws InvalidKeyException unless the key is 16, 24 or 32 bytes, and
     * CBC transformations need a 16-byte IV.
     */
    public AesCipher(final byte[] key, final byte[] iv, final String transformation)
                    throws NoSuchAlgorithmException, NoSuchPaddingException,
                    InvalidKeyException, InvalidAlgorithmParameterException {
        ivSpec = new IvParameterSpec(iv);
        keySpec = new SecretKeySpec(key, "AES");

        encryptor = Cipher.getInstance(transformation);
        decryptor = Cipher.getInstance(transformation);

        encryptor.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        decryptor.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
    }

    /**
     * doFinal returns the cipher to its initialized state, so each call starts again from the same
     * IV; with a NoPadding transformation the input length must be a multiple of 16 bytes or
     * IllegalBlockSizeException is thrown.
     */
    public byte[] decrypt(final byte[] encrypted)
                    throws IllegalBlockSizeException, BadPaddingException {
        return decryptor.doFinal(encrypted);
    }

    public byte[] encrypt(final byte[] plain)
                    throws IllegalBlockSizeException, BadPaddingException {
        return encryptor.doFinal(plain);
    }
}
