package app.security;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES cipher set up to decrypt with the given key and IV, in the AES/CBC/NoPadding mode the
 * token base is encrypted with.
 */
public class CipherWrapper {

    public static final String TRANSFORMATION = "AES/CBC/NoPadding";

    public final Cipher cipher;

    public CipherWrapper(byte[] key, byte[] iv) throws GeneralSecurityException {
        cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
    }
}
