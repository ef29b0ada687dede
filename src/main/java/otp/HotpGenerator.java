/*
 * Turns an HMAC-SHA1 of the given data into a decimal code of a fixed length.
 */
package otp;

import app.crypto2.ByteUtils;
import app.crypto2.CryptoUtils;

/**
 * Generates HOTP-style codes by dynamic truncation of an HMAC over the given data.
 */
public class HotpGenerator {
    private HotpGenerator() {
    }

    public static String generate(byte[] secret, byte[] magic, byte digits) throws Exception {
        byte[] hashResult = CryptoUtils.hmacSha1(secret, magic);

        // The low nibble of the last byte of the 20-byte HMAC-SHA1 gives an offset from 0 to 15,
        // so the four bytes read always fit. For example, 0x5A gives offset 10, and bytes 10 to 13
        // are used.
        byte offset = (byte) (hashResult[19] & 0xF);
        // The top bit of the first byte is cleared, so the 31-bit result is never negative.
        int truncatedHash = hashResult[offset] & 0x7F;
        for (int i = 1; i < 4; i++) {
            truncatedHash <<= 8;
            truncatedHash |= hashResult[offset + i] & 0xFF;
        }
        String result = String.valueOf(truncatedHash & 0xFFFFFFFFL);
        int length = result.length();
        // Only the last digits characters are kept. For example, 1234567890 with 8 digits becomes
        // "34567890"; a shorter result is passed on to padLeft whole, with '0' as the fill
        // character.
        int truncatedLength = Math.min(length, digits);
        if (length > truncatedLength) {
            result = result.substring(length - truncatedLength);
        }
        return ByteUtils.padLeft(result, digits, '0');
    }
}
