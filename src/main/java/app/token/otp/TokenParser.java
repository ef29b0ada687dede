/*
 * Builds a fresh TokenData from an activation token string and hex data. The token's first twelve
 * characters are six two-digit decimal indexes into the decoded bytes and the next four a decimal
 * offset; the indexes pick the iteration count and starting counter, and the offset picks a
 * 64-byte window that PBKDF2, salted with the token's MD5, turns into a 64-byte token base. The
 * result carries no salt or IV.
 */
package app.token.otp;

import com.dorrebex.token.internals.TokenData;

import java.util.HashSet;

public class TokenParser {

    public static final int ENCODED_LENGTH = 16;

    private TokenParser() {}

    public static byte[] computeTokenBase(TokenData tokenData, String token, byte[] bytes, int offset)
                    throws Exception {

        final byte[] bytesHash = new byte[64];
        // offset % 37 is 0 to 36, so bytes must hold at least offset % 37 + 64 entries; offset
        // 1000 reads bytes 27 to 90.
        ByteUtils.copyBytes(bytes, offset % 37, bytesHash, 0, 64);

        // getBytes uses the platform default charset.
        final byte[] saltBytes = CryptoUtils.md5(token.getBytes());
        final int iterationCount = tokenData.getKeyIterationCount();

        return CryptoUtils.pbkdf2(bytesHash, saltBytes, iterationCount, 64);
    }

    public static int bytesToInt(byte first, byte second, byte third, byte fourth) {
        return ((first & 0xFF) << 24)
                        | ((second & 0xFF) << 16)
                        | ((third & 0xFF) << 8)
                        | (fourth & 0xFF);
    }

    /**
     * Two bytes read big-endian, so 0x03 and 0xE8 give 1000; the range is 0 to 65535.
     */
    public static int readIterationCount(byte[] bytes, short index0, short index1) {
        int iterationCount;
        iterationCount = ((bytes[index0] & 0xFF) << 8) | (bytes[index1] & 0xFF);
        return iterationCount;
    }

    public static byte[] hexToBytes(String hex) {
        final byte[] bytes;

        // Each byte needs two hex chars, so "0aff" gives {0x0a, (byte) 0xff}.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Wrong hex string length");
        }

        final int length = hex.length() / 2;

        bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            final int begin = i * 2;
            final int end = begin + 2;
            final Integer byteFromHex = Integer.decode("0x" + hex.substring(begin, end));
            final byte b = (byte) (byteFromHex & 0xFF);
            bytes[i] = b;
        }

        return bytes;
    }

    public static TokenData parseToken(String token, String hexData, CryptoParams cryptoParams)
                        throws Exception {
            // Hyphens are stripped only when the length differs, so a token of exactly keyLength
            // characters keeps any hyphens.
            if (token.length() != cryptoParams.getKeyLength()) {
                token = token.replaceAll("-", "");
            }

            final byte[] bytes = hexToBytes(hexData);

            return parseTokenData(token, bytes, cryptoParams);
    }

    public static TokenData parseTokenData(String token, byte[] bytes, CryptoParams cryptoParams)
                    throws Exception {
        // Short.valueOf throws NumberFormatException on non-numeric pairs, and tokens shorter than
        // 16 characters throw StringIndexOutOfBoundsException.
        final short b1 = Short.valueOf(token.substring(0, 2));
        final short b2 = Short.valueOf(token.substring(2, 4));
        final short b3 = Short.valueOf(token.substring(4, 6));
        final short b4 = Short.valueOf(token.substring(6, 8));
        final short b5 = Short.valueOf(token.substring(8, 10));
        final short b6 = Short.valueOf(token.substring(10, 12));

        // Distinct indexes keep the iteration count and counter from reading the same bytes.
        if (!hasDistinctIndexes(b1, b2, b3, b4, b5, b6)) {
            throw new IllegalStateException("duplicate indexes from initial data");
        }

        final int offset = Integer.valueOf(token.substring(12, 16));

        final int iterationCount = readIterationCount(bytes, b1, b2);

        // Both bounds are exclusive: a count equal to min or max is rejected.
        if (iterationCount <= cryptoParams.getMinIterations()
                        || iterationCount >= cryptoParams.getMaxIterations()) {
            throw new IllegalStateException(String.format("Iteration count mus be grater than: %s and less than: %s but is: %s",
                            cryptoParams.getMinIterations(),
                            cryptoParams.getMaxIterations(),
                            iterationCount));
        }

        final TokenData data = new TokenData();
        data.setKeyIterationCount(iterationCount);
        // bytesToInt builds a signed int, so a first byte of 0x80 or more gives a negative counter
        // after widening.
        data.setOtpCounter((long) bytesToInt(bytes[b3], bytes[b4], bytes[b5], bytes[b6]));

        // Must run after setKeyIterationCount, because computeTokenBase reads the count from data.
        final byte[] keyBytes = computeTokenBase(data, token, bytes, offset);
        data.setTokenBase(keyBytes);

        return data;
    }

    public static boolean hasDistinctIndexes(final short b1, final short b2, final short b3,
                                              final short b4, final short b5, final short b6) {
        HashSet<Short> uniqueItems = new HashSet<Short>();
        uniqueItems.add(b1);
        uniqueItems.add(b2);
        uniqueItems.add(b3);
        uniqueItems.add(b4);
        uniqueItems.add(b5);
        uniqueItems.add(b6);

        // The set ignores repeats, so its size is 6 only when all six differ.
        return uniqueItems.size() == 6;
    }
}
