/*
 * Turns an HMAC-SHA1 key and counter bytes into a fixed-length code of decimal digits: HOTP-style
 * dynamic truncation, then decimal conversion, then trimming or padding to the requested length.
 */
package app.token.otp;

import java.util.Arrays;

public final class OtpCodeGenerator {

    public static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o',
                    'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    private OtpCodeGenerator() {}

    public static char[] generateCode(final byte[] tokenBase, final byte[] counter, final byte codeLength)
                    throws Exception {
        byte[] data;
        data = CryptoUtils.hmacSha1(tokenBase, counter);

        // Dynamic truncation: the low nibble of the last byte selects the offset
        int offset = ByteUtils.toUnsigned((byte) (data[19] & 0xF));
        // The offset is 0 to 15, so bytes offset to offset+3 stay inside the 20-byte MAC; masking
        // the top byte with 0x7F keeps the value non-negative.
        int binary = ((data[offset] & 0x7F) << 24)
                        | ((data[offset + 1] & 0xFF) << 16)
                        | ((data[offset + 2] & 0xFF) << 8)
                        | (data[offset + 3] & 0xFF);

        // binary is already non-negative, so this only widens it; the largest value, 2147483647,
        // has ten digits.
        long binl = (long) binary & 0xFFFFFFFFL;
        char[] digits = toDigits(binl);

        final int length = digits.length;
        // Keeps the last codeLength digits, so 1234567890 with length 8 gives "34567890".
        if (length > codeLength) {
            digits = Arrays.copyOfRange(digits, length - codeLength, digits.length);
        }

        // Shorter results get '0' characters appended after the digits, so 12345 with length 8
        // becomes "12345000".
        if (length < codeLength) {
            digits = Arrays.copyOf(digits, codeLength);
            Arrays.fill(digits, length, codeLength, '0');
        }

        return digits;
    }

    // Decimal representation; works on the negated value so Long.MIN_VALUE is handled
    public static char[] toDigits(long inputNumber) {
        // 23 chars cover Long.MIN_VALUE's 19 digits plus the sign.
        char[] buf = new char[23];
        int cp = 23;

        long i;
        int f;
        long q;
        boolean negative;
        if (inputNumber >= 0L) {
            negative = false;
            i = -inputNumber;
        } else {
            negative = true;
            i = inputNumber;
        }

        while (true) {
            // q rounds toward zero, so for i = -123, q = -12 and f = -120 + 123 = 3; f stays 0 to
            // 9, indexing only the first ten DIGITS, filled from the right end of buf.
            q = i / 10L;
            f = (int) (10L * q - i);
            --cp;
            buf[cp] = DIGITS[f];
            i = q;
            if (q == 0L) {
                break;
            }
        }

        if (negative) {
            --cp;
            buf[cp] = '-';
        }

        char[] result = new char[23 - cp];

        int resultIndex = 0;
        for (int index = cp; index < 23; index++) {
            result[resultIndex++] = buf[index];
        }

        return result;
    }
}
