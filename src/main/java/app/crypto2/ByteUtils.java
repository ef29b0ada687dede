/*
 * Static helpers that convert between byte arrays, hex text, base-35 text and numbers, and that
 * copy, reverse and XOR byte arrays. Base-35 digits come from BASE35_ALPHABET: longToBase35 writes
 * the least significant digit first, and base35ToLong reads that order back. The hex and number
 * conversions rely on intToBytes, longToBytes and reverseBytes, whose byte order follows the
 * platform's native order. CryptoUtils uses xorInto and the copy helpers for key derivation, and
 * the random helpers here call back into CryptoUtils.
 */
package app.crypto2;

import app.error2.ErrorHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Contains Byte processing algorithms.
 */
public class ByteUtils {

    /**
     * Lower-case digits indexed by nibble value, 0 to 15.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Holds 35 symbols for digit values 0 to 34; 'a' stands for value 0, and the character '0' is
     * not in the alphabet.
     */
    public static final String BASE35_ALPHABET = "abcdefghijklmnopqrstuvwxyz123456789";

    public static final String CHARSET_NAME = "UTF8";

    @SuppressWarnings("PMD.UncommentedEmptyConstructor")
    private ByteUtils() {
    }

    /**
     * Returns the digit value of key, or -1 when key is not in the alphabet, as String.indexOf
     * does.
     */
    public static int base35IndexOf(char key) {
        return BASE35_ALPHABET.indexOf(key);
    }

    public static String base35CharAt(int index) {
        if (index > 34 || index < 0) {
            throw new IllegalArgumentException("Value must be between 0 and 34. Found: " + index);
        }
        return String.valueOf(BASE35_ALPHABET.charAt(index));
    }

    public static String indicesToBase35(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            int index = values[i];
            if (index > 34 || index < 0) {
                throw new IllegalArgumentException("Value must be between 0 and 34. Found: " + values[i]);
            }
            sb.append(BASE35_ALPHABET.charAt(index));
        }
        return sb.toString();
    }

    /**
     * Prepends padChar until target reaches length, e.g. padLeft("7", 3, '0') gives "007"; an
     * equal length returns target unchanged and a longer one throws.
     */
    public static String padLeft(final String target, int length, char padChar) {
        if (target.length() > length) {
            throw new RuntimeException("String is too long");
        }
        int missingChars;
        String result = target;
        if (result.length() < length) {
            missingChars = length - result.length();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < missingChars; i++) {
                sb.append(padChar);
            }
            result = sb.append(result).toString();
        }
        return result;
    }

    /**
     * Parses two hex characters per byte and stores the pairs in reverse order, so "0a1b" gives
     * {0x1b, 0x0a}; an odd length throws, and a non-hex pair makes Integer.decode throw
     * NumberFormatException.
     */
    public static byte[] hexToBytes(final String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Wrong hex string length");
        }
        final int bytesCount = hex.length() / 2;
        final byte[] bytes = new byte[bytesCount];
        for (int i = 0; i < bytes.length; i++) {
            String sub = hex.substring(i * 2, i * 2 + 2);
            sub = "0x" + sub;
            Integer toByte = Integer.decode(sub);
            // intToBytes returns 8 bytes; on a little-endian platform they are reversed, so index
            // 4 holds the lowest byte of the value, e.g. 0x1b gives {0,0,0,0,0x1b,0,0,0}.
            byte[] subArray = intToBytes(toByte);
            bytes[bytesCount - i - 1] = subArray[4];
        }
        return bytes;
    }

    /**
     * Inverse of hexToBytes: each byte is written low nibble then high nibble, and reversing the
     * whole string puts the last byte first with its nibbles in order, so {0x1b, 0x0a} becomes
     * "b1a0" and then "0a1b".
     */
    public static String toReversedHex(final byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Maps the signed byte to 0..255, e.g. -1 becomes 255, so the shift below yields a
            // valid nibble index.
            int b = (bytes[i] + 256) % 256;
            hex[2 * i] = HEX_DIGITS[b & 0x0F];
            hex[2 * i + 1] = HEX_DIGITS[b >> 4];
        }
        StringBuilder stringBuilder = new StringBuilder(new String(hex));
        return stringBuilder.reverse().toString();
    }

    /**
     * Digits are written least significant first.
     */
    public static String longToBase35(long number, final int maxLength) {
        // The do-while emits at least one digit, so 0 gives "a"; 36 gives remainder 1 and then
        // quotient 1, producing "bb".
        StringBuilder res = new StringBuilder(maxLength);

        do {
            long nextSymbol = number % 35;
            number /= 35;
            res.append(BASE35_ALPHABET.charAt((int) nextSymbol));

            // The check runs after each append, so exactly maxLength digits are allowed and one
            // more throws.
            if (res.length() > maxLength) {
                throw new IllegalArgumentException("Value is too long");
            }

        } while (number > 0);
        return res.toString();
    }

    /**
     * Encodes with the charset named by CHARSET_NAME; null is returned only if
     * ErrorHandler.rethrow returns instead of throwing.
     */
    public static byte[] getUtf8Bytes(String data) throws Exception {
        try {
            return data.getBytes(CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            ErrorHandler.rethrow(e, 392);
        }
        return null;
    }

    /**
     * Reads the last character as the most significant digit, matching longToBase35: for "bb", i =
     * 1 gives 1 and then 35, and i = 0 adds 1 for 36. Skipping the multiply at index 0 keeps the
     * first character as the units digit.
     */
    public static long base35ToLong(String value) {
        long result = 0;
        int length = value.length();
        for (int i = length - 1; i >= 0; i--) {
            result += BASE35_ALPHABET.indexOf(value.charAt(i));
            if (i != 0) {
                result *= 35;
            }
        }
        return result;
    }

    /**
     * Copies all of from into to, starting at index x and advancing x together with i.
     */
    public static void copyBytesTo(final byte[] from, int x,
                                   byte[] to) {
        int length = from.length;
        if (to.length < length) {
            throw new RuntimeException("Destination array is too short.");
        }
        for (int i = 0; i < length; x++, i++) {
            to[x] = from[i];
        }
    }

    /**
     * Copies length bytes with no checks of its own; out-of-range indices raise
     * ArrayIndexOutOfBoundsException.
     */
    public static void copyBytesRange(final byte[] from,
                                      int fromStart,
                                      byte[] to,
                                      int toStart,
                                      int length) {
        for (int i = 0; i < length; toStart++, fromStart++, i++) {
            to[toStart] = from[fromStart];
        }
    }

    /**
     * Truncates to size, or zero-pads past data.length when size is larger.
     */
    public static byte[] copyOf(byte[] data, int size) {
        byte[] result = new byte[size];
        System.arraycopy(data, 0, result, 0, Math.min(data.length, size));
        return result;
    }

    public static char[] cloneChars(final char[] array) {
        final int length = array.length;
        char[] copy = new char[length];
        System.arraycopy(array, 0, copy, 0, length);
        return copy;
    }

    /**
     * Keeps only the low 8 bits of each char, so chars above 255 lose their upper byte.
     */
    public static byte[] charsToBytes(final char[] array) {
        byte[] resultBytes = new byte[array.length];
        for (int i = 0; i < array.length; ++i) {
            resultBytes[i] = (byte) array[i];
        }
        return resultBytes;
    }

    /**
     * Uses the platform default charset, unlike getUtf8Bytes.
     */
    public static byte[] toBytes(String str) {
        return str.getBytes();
    }

    /**
     * ByteBuffer writes big-endian, and on a little-endian platform the bytes are then reversed,
     * so 1L gives {1,0,0,0,0,0,0,0} there and {0,0,0,0,0,0,0,1} elsewhere.
     */
    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        ByteBuffer.wrap(bytes).asLongBuffer().put(0, value);
        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            bytes = ByteUtils.reverseBytes(bytes);
        }
        return bytes;
    }

    /**
     * Returns a value from 1 to 1500624; the exclusive bound 1500625 equals 35^4, so longToBase35
     * renders any result in at most four digits.
     */
    public static long randomSeed() throws Exception {
        return CryptoUtils.randomInt(1, 1500625);
    }

    public static void fillRandomChars(final char[] array) {
        for (int i = 0; i < array.length; ++i) {
            array[i] = CryptoUtils.randomChar();
        }
    }

    /**
     * Reads the byte as unsigned, e.g. -1 becomes 255.
     */
    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }

    /**
     * Returns a new array and leaves the input as it was.
     */
    public static byte[] reverseBytes(final byte[] bytes) {
        byte[] result = new byte[bytes.length];
        int i = result.length - 1;
        for (byte b : bytes) {
            result[i--] = b;
        }
        return result;
    }

    /**
     * Only the first four of the eight bytes are filled, big-endian, before the optional reversal;
     * hexToBytes depends on this layout.
     */
    public static byte[] intToBytes(final int value) {
        byte[] bytes = new byte[8];
        ByteBuffer.wrap(bytes).asIntBuffer().put(0, value);
        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            bytes = ByteUtils.reverseBytes(bytes);
        }
        return bytes;
    }

    /**
     * Reverses bytes[from .. from + length - 1] in place; a length of 0 or 1 leaves the array
     * unchanged.
     */
    public static void reverseRange(final byte[] bytes,
                                    final int from,
                                    final int length) {
        int j = from + length - 1;
        for (int i = from; i < j; i++, j--) {
            byte tmp = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = tmp;
        }
    }

    /**
     * Reads the first four bytes as a big-endian int; fewer than four bytes raise EOFException,
     * which goes to ErrorHandler.rethrow.
     */
    public static int bytesToInt(final byte[] bytes) throws Exception {
        ByteArrayInputStream bs = new ByteArrayInputStream(bytes);
        DataInputStream ds = new DataInputStream(bs);
        try {
            return ds.readInt();
        } catch (IOException e) {
            ErrorHandler.rethrow(e, 387);
            return 0;
        }
    }

    /**
     * Works like bytesToInt but reads the first two bytes as a big-endian short.
     */
    public static short bytesToShort(final byte[] b) throws Exception {
        ByteArrayInputStream bs = new ByteArrayInputStream(b);
        DataInputStream ds = new DataInputStream(bs);
        try {
            return ds.readShort();
        } catch (IOException e) {
            ErrorHandler.rethrow(e, 508);
            return 0;
        }
    }

    /**
     * Writes first[i] ^ second[i] into dest for every index of dest.
     */
    public static void xorInto(byte[] first, byte[] second, byte[] dest) {
        // first and second must be at least dest.length long; dest may be first itself, as in
        // pbkdf2, because each index is read before it is written.
        int length = dest.length;
        for (int i = 0; i < length; i++) {
            dest[i] = (byte) (first[i] ^ second[i]);
        }
    }
}
