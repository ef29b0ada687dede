/*
 * Low-level byte helpers shared by key derivation and token parsing: unsigned conversion, offset
 * copying, char narrowing and XOR of equal-length blocks.
 */
package app.token.otp;

/**
 * Helper class for byte operations.
 */
public final class ByteUtils {

    public static final String CHARSET_NAME = "UTF8";

    private ByteUtils() {}

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    /**
     * Indexes past either array throw ArrayIndexOutOfBoundsException after the earlier bytes were
     * already copied.
     */
    public static void copyBytes(final byte[] source, int sourceOffset, final byte[] destination, int destinationOffset, int length) {
        int offset1 = sourceOffset;
        int offset2 = destinationOffset;
        for (int i = 0; i < length; i++) {
            destination[offset2] = source[offset1];
            offset1++;
            offset2++;
        }
    }

    /**
     * Keeps only the low 8 bits of each char, so 'A' becomes 0x41 and U+0101 becomes 0x01; no
     * charset encoding is applied.
     */
    public static byte[] toBytes(CharSequence chars) {
        final byte[] bytes = new byte[chars.length()];

        for (int i = 0; i < chars.length(); i++) {
            bytes[i] = (byte) chars.charAt(i);
        }

        return bytes;
    }

    public static byte[] getUtf8Bytes(final String value) throws Exception {
        return value.getBytes(CHARSET_NAME);
    }

    /**
     * The result length drives the loop, so both inputs must be at least that long; result may be
     * the same array as an input, which pbkdf2 relies on.
     */
    public static void xor(final byte[] block0, final byte[] block1, final byte[] result) {
        final int size = result.length;

        for (int i = 0; i < size; i++) {
            result[i] = (byte) (block0[i] ^ block1[i]);
        }
    }

}
