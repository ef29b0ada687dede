/*
 * Static wrappers over the JDK's MessageDigest, Mac and SecureRandom provide SHA-1, MD5 and
 * HMAC-SHA1 digests, a PBKDF2 key derivation built on hmacSha1, and bounded random numbers.
 * Algorithm-lookup and key failures go to ErrorHandler.rethrow with a numeric code, and a fallback
 * value is returned if that call returns. The random helpers create a new SecureRandom per call,
 * and randomLong and randomShort decode raw bytes through ByteUtils.
 */
package app.crypto2;

import app.error2.ErrorHandler;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Contains cryptographic algorithms.
 */
public class CryptoUtils {
    /**
     * Output size of SHA-1 and HMAC-SHA1, used as the PBKDF2 block length.
     */
    public static final int SHA1_DIGEST_LENGTH = 20;

    @SuppressWarnings("PMD.UncommentedEmptyConstructor")
    private CryptoUtils() {
    }

    public static byte[] pbkdf2(byte[] P,
                                final byte[] S,
                                final int iterations,
                                final int keyBytes) throws Exception {
        final byte[] DK = new byte[keyBytes];
        final int hLen = SHA1_DIGEST_LENGTH;

        // l is the number of 20-byte blocks and r the number of bytes taken from the last one:
        // keyBytes 32 gives l = 2 and r = 12, while keyBytes 0 gives l = 0 and an empty key.
        final int l = (int) Math.ceil(keyBytes / (double) hLen);
        final int r = keyBytes - (l - 1) * hLen;

        // Holds the salt followed by the 4-byte block index, rebuilt for each block.
        final byte[] BC = new byte[S.length + 4];

        for (int i = 1; i <= l; i++) {
            for (int s = 0; s < S.length; ++s) {
                BC[s] = S[s];
            }

            // Appends block index i big-endian, e.g. i = 1 gives 00 00 00 01.
            BC[S.length] = (byte) (i >> 24);
            BC[S.length + 1] = (byte) (i >> 16);
            BC[S.length + 2] = (byte) (i >> 8);
            BC[S.length + 3] = (byte) i;

            // T = U1 ^ U2 ^ ... ^ Uc
            final byte[] T = hmacSha1(P, BC);
            byte[] Ui = T;

            // Each round hashes the previous U into a fresh array before XOR-ing it into T, so T
            // and Ui stop sharing storage after the first call; iterations of 1 or less leave T
            // equal to U1.
            for (int j = 1; j < iterations; j++) {
                Ui = hmacSha1(P, Ui);
                ByteUtils.xorInto(T, Ui, T);
            }

            // Full blocks go at offset (i - 1) * 20, and the last block copies only r bytes, so DK
            // ends at exactly keyBytes.
            final int off = (i - 1) * hLen;
            if (i == l) {
                ByteUtils.copyBytesRange(T, 0, DK, off, r);
            } else {
                ByteUtils.copyBytesTo(T, off, DK);
            }
        }
        return DK;
    }

    /**
     * Builds a new Mac per call keyed with keyBytes; null is returned only if rethrow returns.
     */
    public static byte[] hmacSha1(final byte[] keyBytes, final byte[] text) throws Exception {
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA1");
        } catch (NoSuchAlgorithmException e) {
            ErrorHandler.rethrow(e, 385);
            return null;
        }
        final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "HmacSHA1");
        try {
            mac.init(secretKey);
        } catch (InvalidKeyException e) {
            ErrorHandler.rethrow(e, 386);
            return null;
        }
        return mac.doFinal(text);
    }

    public static byte[] md5(byte[] data) throws Exception {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            ErrorHandler.rethrow(e, 384);
            return null;
        }

        return md.digest(data);
    }

    public static byte[] sha1(byte[] data) throws Exception {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            ErrorHandler.rethrow(e, 383);
            return null;
        }

        return md.digest(data);
    }

    /**
     * Uses a fresh SecureRandom on each call; a negative count raises NegativeArraySizeException.
     */
    public static byte[] randomBytes(final int data) {
        final byte[] randomBytes = new byte[data];
        new SecureRandom().nextBytes(randomBytes);
        return randomBytes;
    }

    /**
     * Casting a byte to char sign-extends, so results are 0 to 127 or 0xFF80 to 0xFFFF.
     */
    public static char randomChar() {
        byte[] randomByte = randomBytes(1);
        return (char) randomByte[0];
    }

    /**
     * Returns a value in [min, max); the bounds must satisfy 0 <= min < max.
     */
    public static long randomLong(final long min, final long max) throws Exception {
        if (min >= max || min < 0) {
            ErrorHandler.rethrow(new IllegalArgumentException(), 390);
            return 0;
        }
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[Long.SIZE / Byte.SIZE];
        random.nextBytes(bytes);

        // bytesToInt reads only the first four of the eight bytes, so the drawn value is an int;
        // floorMod keeps the offset non-negative even when that int is negative.
        long randomInt = ByteUtils.bytesToInt(bytes);
        return Math.floorMod(randomInt, max - min) + min;
    }

    /**
     * nextInt excludes its bound, so results run from min to max - 1.
     */
    public static int randomInt(final int min, final int max) throws Exception {
        if (min >= max || min < 0) {
            ErrorHandler.rethrow(new IllegalArgumentException(), 388);
            return 0;
        }
        SecureRandom random = new SecureRandom();
        return min + random.nextInt(max - min);
    }

    public static short randomShort(final short min, final short max) throws Exception {
        if (min >= max || min < 0) {
            ErrorHandler.rethrow(new IllegalArgumentException(), 389);
            return 0;
        }
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[Short.SIZE / Byte.SIZE];
        random.nextBytes(bytes);

        short randomInt = ByteUtils.bytesToShort(bytes);
        // Takes floorMod of the short with the int difference, e.g. -3 with min 0 and max 10 gives
        // 7.
        return (short) (Math.floorMod(randomInt, max - min) + min);
    }

    /**
     * Maps each random byte, read as 0 to 255, into [min, max) by remainder: with min 1, max 7 and
     * byte 200, 200 % 6 = 2, plus 1 gives 3.
     */
    public static int[] randomIntsInRange(final byte min, final byte max, final int count) throws Exception {
        if (min >= max) {
            ErrorHandler.rethrow(new IllegalArgumentException(), 391);
        }

        byte[] randoms = new byte[count];
        new SecureRandom().nextBytes(randoms);
        int diff = max - min;
        int[] result = new int[count];

        for (int i = 0; i < count; i++) {
            int value = ByteUtils.unsignedByte(randoms[i]);
            value = value % diff + min;
            result[i] = value;
        }
        return result;
    }
}
