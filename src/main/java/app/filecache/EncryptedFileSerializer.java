/*
 * Stores one Serializable object per file, encrypted with AES-GCM and wrapped in a GZIP stream,
 * and reads it back. The GZIP content is a 12-byte random IV followed by the GCM ciphertext of the
 * Java-serialized object. read takes the IV from those first 12 bytes before it builds the
 * decrypting cipher. Both directions derive the AES key the same way from the key bytes, so a file
 * reads back only under the same key contents. Write failures surface as IllegalStateException,
 * while read turns any failure into null, which FileCache treats as an unreadable entry.
 */
package app.filecache;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedFileSerializer implements Serializer2<Serializable> {

    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    public byte[] key;

    public EncryptedFileSerializer(byte[] key) {
        this.key = key;
    }

    @Override
    public void write(File file, Serializable object) {

        FileOutputStream outStream = null;

        try {
            outStream = new FileOutputStream(file);
            Cipher cipher = createCipher(key, Cipher.ENCRYPT_MODE);

            try (GZIPOutputStream gzIpOutputStream = new GZIPOutputStream(outStream, 4096)) {
                // The IV is written in plain form ahead of the cipher stream so read can recover
                // it, and it must be exactly IV_LENGTH bytes because read takes that many with
                // readFully.
                gzIpOutputStream.write(cipher.getIV());
                // Closing the object stream closes the cipher stream, which emits the GCM tag
                // before the outer GZIP stream finishes its trailer, so the nesting order matters.
                try (
                        CipherOutputStream cipherOutputStream = new CipherOutputStream(gzIpOutputStream, cipher);
                        ObjectOutputStream outputStream = new ObjectOutputStream(
                                cipherOutputStream
                        );
                ) {
                    outputStream.writeObject(object);
                    outputStream.flush();
                }
            }

        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh random IV is drawn on every call; read does not use this and instead rebuilds the
     * cipher with the IV stored in the file.
     */
    public Cipher createCipher(byte[] key, int mode) throws InvalidKeyException, InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        return initCipher(key, mode, iv);
    }

    private static Cipher initCipher(byte[] key, int mode, byte[] iv) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Hashing with SHA-256 turns a key array of any length, for example 5 bytes, into a
        // 32-byte AES-256 key.
        SecretKey secretKey = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        try {
            cipher.init(mode, secretKey, new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        } catch (InvalidAlgorithmParameterException e) {
            // Parameter errors are rethrown as InvalidKeyException so that callers only see the
            // declared exception types.
            throw new InvalidKeyException(e);
        }
        return cipher;
    }

    @Override
    public Serializable read(File file) {

        try {

            try (GZIPInputStream gzIpInputStream = new GZIPInputStream(new FileInputStream(file), 4096)) {
                byte[] iv = new byte[IV_LENGTH];
                // A file holding fewer than 12 decompressed bytes makes readFully throw
                // EOFException, which ends in null.
                new DataInputStream(gzIpInputStream).readFully(iv);

                try (
                        CipherInputStream cipherInputStream = new CipherInputStream(gzIpInputStream, initCipher(key, Cipher.DECRYPT_MODE, iv));
                        ObjectInputStream inputStream = new ObjectInputStream(cipherInputStream);
                ) {

                    // A wrong key or altered data fails the GCM tag check and throws here.
                    return (Serializable) inputStream.readObject();

                }
            }

        } catch (Exception e) {
            // Any failure, including a missing file or a bad cast, returns null instead of
            // throwing.
            return null;
        }

    }
}
