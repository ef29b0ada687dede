/*
 * Generates one-time codes from TokenData and advances its stored counter. generateOtp uses the
 * stored token base directly as the HMAC key; generateChallengeOtp first derives an AES key from a
 * user key with PBKDF2, decrypts the token base with it and may append a challenge to the counter
 * bytes. Each path reads the counter, generates the code, then writes the next counter back into
 * the same TokenData, which the caller must persist.
 */
package app.token.otp;

import android.text.TextUtils;

import com.dorrebex.token.internals.TokenData;

import app.token.secure.CryptoData;

public class TokenOtp {

    /**
     * Serves both as the counter's byte length and as the code length passed to generateCode.
     */
    public static final byte COUNTER_LENGTH = 8;

    private TokenOtp() {}

    /**
     * Big-endian, so 1 becomes 00 00 00 00 00 00 00 01.
     */
    public static byte[] longToBytes(final long value) {
        return new byte[] {
                        (byte) (value >> 56),
                        (byte) (value >> 48),
                        (byte) (value >> 40),
                        (byte) (value >> 32),
                        (byte) (value >> 24),
                        (byte) (value >> 16),
                        (byte) (value >> 8),
                        (byte) value};
    }

    public static char[] generateOtp(TokenData tokenData) throws Exception {
        long otpCounter = tokenData.getOtpCounter();
        char[] response =
                        OtpCodeGenerator.generateCode(tokenData.getTokenBase(),
                                        longToBytes(otpCounter),
                                        COUNTER_LENGTH);
        // The counter advances only after the code is computed, so each counter value produces one
        // code.
        long nextCounter = nextCounter(otpCounter);
        tokenData.setOtpCounter(nextCounter);

        return response;
    }

    public static char[] generateOtpWithKey(TokenData tokenData, CryptoData key, CryptoParams params)
                    throws Exception {
        return generateChallengeOtp(tokenData, key, null, params);
    }

    public static char[] generateChallengeOtp(TokenData tokenData, CryptoData key,
                                       String challenge, CryptoParams params)
                    throws Exception {
        long otpCounter = tokenData.getOtpCounter();
        byte[] counter = longToBytes(otpCounter);

        // A null or empty challenge keeps the plain 8-byte counter, which is how
        // generateOtpWithKey works.
        if (!TextUtils.isEmpty(challenge)) {
            byte[] challengeBytes = challenge.getBytes("UTF8");
            // The message is the counter followed by the challenge's UTF-8 bytes, so challenge
            // "ab" gives 10 bytes.
            byte[] counterWithChallenge = new byte[COUNTER_LENGTH + challengeBytes.length];

            ByteUtils.copyBytes(counter, 0, counterWithChallenge, 0, COUNTER_LENGTH);
            ByteUtils.copyBytes(challengeBytes,
                            0,
                            counterWithChallenge,
                            COUNTER_LENGTH,
                            challengeBytes.length);

            counter = counterWithChallenge;
        }

        final byte[] encryptedTokenBase = tokenData.getTokenBase();

        final byte[] salt = tokenData.getKeySalt();

        final int iterationCount = tokenData.getKeyIterationCount();

        final int keylenbits = params.getKeyLength();
        // Key chars are narrowed to their low 8 bits; the salt, iteration count and length must
        // match those used in TokenReencryptor.buildTokenData, or decryption yields a different
        // base and wrong codes without any exception.
        final byte[] aesKeyBytes =
                        CryptoUtils.pbkdf2(ByteUtils.toBytes(key), salt, iterationCount, keylenbits);

        final byte[] encryptedTokenBaseIv = tokenData.getTokenBaseIV();

        final AesCipher aesCipher = new AesCipher(aesKeyBytes, encryptedTokenBaseIv,
                        params.getAlgorithm());
        final byte[] tokenBase = aesCipher.decrypt(encryptedTokenBase);

        char[] response =
                        OtpCodeGenerator.generateCode(tokenBase, counter, COUNTER_LENGTH);

        long nextCounter = nextCounter(otpCounter);
        tokenData.setOtpCounter(nextCounter);

        return response;
    }

    /**
     * Wraps to 1 instead of overflowing to a negative value at Long.MAX_VALUE.
     */
    public static long nextCounter(long otpCounter) {
        if (otpCounter < Long.MAX_VALUE) {
            return otpCounter + 1;
        }

        return 1;
    }
}
