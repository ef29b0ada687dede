/*
 * Supplies the primitives behind token storage: PBKDF2 built on HMAC-SHA1, raw HMAC-SHA1, MD5, and
 * SecureRandom bytes and integers. pbkdf2 calls hmacSha1 once per iteration per block and folds
 * the results together with ByteUtils.xor.
 */
package app.token.otp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final int SHA1_LENGTH = 20;

    private CryptoUtils() {}

    /**
     * Copies all of source into destination from destinationOffset on; throws RuntimeException if
     * destination is shorter than source, and ArrayIndexOutOfBoundsException if the copy runs past
     * its end.
     */
    public static void copyInto(final byte[] source, int destinationOffset, final byte[] destination) {
        final int length = source.length;

        if (destination.length < length) {
            throw new RuntimeException("Destination array is too short.");
        }

        int offset = destinationOffset;
        for (int i = 0; i < length; i++) {
            destination[offset] = source[i];
            offset++;
        }
    }

    /**
     * PBKDF2 with HMAC-SHA1; keyLength is in bytes.
     */
    public static byte[] pbkdf2(final byte[] key, final byte[] salt, final int iterationsCount,
                    final int keyLength)
                    throws Exception {
        final byte[] hashedPassword = new byte[keyLength];

        // Number of 20-byte HMAC blocks needed; for keyLength 64, blocks = ceil(64/20) = 4 and
        // lastBlockLength = 64 - 60 = 4.
        final int blocks = (int) Math.ceil(hashedPassword.length / (double) SHA1_LENGTH);
        final int lastBlockLength = keyLength - ((blocks - 1) * SHA1_LENGTH);

        final byte[] saltWithOffset = new byte[salt.length + 4];

        for (int block = 1; block <= blocks; block++) {

            for (int i = 0; i < salt.length; i++) {
                saltWithOffset[i] = salt[i];
            }

            // Appends the 1-based block index as a 4-byte big-endian integer, so block 2 adds 00
            // 00 00 02.
            saltWithOffset[salt.length] = (byte) (block >> 24);
            saltWithOffset[salt.length + 1] = (byte) (block >> 16);
            saltWithOffset[salt.length + 2] = (byte) (block >> 8);
            saltWithOffset[salt.length + 3] = (byte) (block);

            // hybHash starts as U1 and accumulates U1 ^ U2 ^ ... ^ Uc through in-place XOR;
            // newHash carries the chain, and since each HMAC returns a fresh array the next input
            // is never the accumulator. With iterationsCount 1 or less the block is just U1.
            final byte[] hybHash = hmacSha1(key, saltWithOffset);
            byte[] newHash = hybHash;

            for (int i = 1; i < iterationsCount; i++) {
                newHash = hmacSha1(key, newHash);
                ByteUtils.xor(hybHash, newHash, hybHash);
            }

            // Full blocks land at offsets 0, 20 and 40; the last block copies only lastBlockLength
            // bytes, so the output never exceeds keyLength.
            int offset = (block - 1) * SHA1_LENGTH;

            if (block == blocks) {
                ByteUtils.copyBytes(hybHash, 0, hashedPassword, offset, lastBlockLength);
            } else {
                copyInto(hybHash, offset, hashedPassword);
            }
        }

        return hashedPassword;
    }

    /**
     * A new Mac is created per call; an empty key array makes SecretKeySpec throw
     * IllegalArgumentException.
     */
    public static byte[] hmacSha1(final byte[] keyBytes, final byte[] text)
                    throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");

        SecretKeySpec signKeyRight = new SecretKeySpec(keyBytes, "HmacSHA1");
        mac.init(signKeyRight);

        byte[] rawHmac = mac.doFinal(text);

        return rawHmac;
    }

    public static byte[] randomBytes16() {
        return randomBytes(16);
    }

    public static byte[] md5(final byte[] bytes) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance("MD5");
        return digest.digest(bytes);
    }

    public static byte[] randomBytes(final int length) {
        byte[] bytes = new byte[length];
        SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);

        return bytes;
    }

    /**
     * nextInt(max - min + 1) yields 0 to max - min, so min 1000 and max 2000 gives 1000 to 2000
     * inclusive; max below min makes nextInt throw IllegalArgumentException.
     */
    public static int randomInt(int minIterations, int maxIterations) throws Exception {
        SecureRandom random = new SecureRandom();
        return random.nextInt(maxIterations - minIterations + 1) + minIterations;
    }
}
