/*
 * Creates a one-time password from the PIN and the token data stored in preferences. The stored
 * counter, written as 8 big-endian bytes, is followed by the UTF-8 bytes of any transaction data
 * to form the HMAC message. A key derived from the PIN with PBKDF2 and the stored salt and
 * iteration count goes to a CipherWrapper with the stored IV. That cipher turns the stored token
 * base into the HMAC secret. The 8-digit code comes from HotpGenerator. The counter is advanced
 * and saved on every call.
 */
package otp;

import app.crypto2.ByteUtils;
import app.crypto2.CryptoUtils;
import app.prefs2.PrefsFactory;
import app.security.CipherWrapper;
import app.preferences.TokenDataPreferences;

import android.text.TextUtils;

/**
 * Generates one-time passwords from the user's PIN and the stored token data.
 */
@SuppressWarnings("UseOfProprietaryAPI")
public class PinOtpGenerator {
    /**
     * 16, that is 128 divided by 8, passed to pbkdf2 as the key length.
     */
    public static final int KEY_LENGTH = 128/ 8;
    /**
     * Both the byte length of the counter prefix and the digit count passed to HotpGenerator.
     */
    public static final byte COUNTER_LENGTH = 8;
    public static final int MIN_RANDOM = 10_000_000;
    public static final int MAX_RANDOM = 99_999_999;

    /**
     * Big-endian, most significant byte first. For example, counter 1 gives seven zero bytes
     * followed by 0x01.
     */
    public static byte[] counterToBytes(long counter) {
        @SuppressWarnings("NumericCastThatLosesPrecision")
        byte[] result = new byte[] {
                (byte) (counter >> 56), (byte) (counter >> 48),
                (byte) (counter >> 40), (byte) (counter >> 32),
                (byte) (counter >> 24), (byte) (counter >> 16),
                (byte) (counter >> 8), (byte) counter
        };

        return result;
    }

    public static String generateOtp(char[] pin, String transData, PrefsFactory prefsFactory) throws Exception {

        TokenDataPreferences prefs = prefsFactory.getPrefs(TokenDataPreferences.class);

        long otpCounter = prefs.getOtpCounter();
        byte[] result = counterToBytes(otpCounter);
        // With null or empty transaction data, the message is just the 8 counter bytes.
        if (!TextUtils.isEmpty(transData)) {
            @SuppressWarnings("SpellCheckingInspection")
            byte[] transDataBytes = transData.getBytes("UTF8");
            byte[] combined = new byte[COUNTER_LENGTH + transDataBytes.length];
            System.arraycopy(result, 0, combined, 0, COUNTER_LENGTH);
            System.arraycopy(transDataBytes, 0, combined, COUNTER_LENGTH, transDataBytes.length);
            result = combined;
        }
        byte[] tokenBase = prefs.getTokenBase();
        byte[] keySalt = prefs.getKeySalt();
        int keyIterCount = prefs.getKeyIterationCount();
        byte[] keyBytes = CryptoUtils.pbkdf2(ByteUtils.charsToBytes(pin), keySalt, keyIterCount, KEY_LENGTH);

        byte[] generationIv = prefs.getTokenBaseIV();

        // The random code is drawn before the cipher step, so a value is always ready to return.
        int code = CryptoUtils.randomInt(MIN_RANDOM, MAX_RANDOM);
        // The counter wraps from Long.MAX_VALUE to 1, not 0. The value used in this message is the
        // one read before the increment.
        if (otpCounter < Long.MAX_VALUE) {
            ++otpCounter;
        } else {
            otpCounter = 1;
        }
        // Saved before the cipher step, so the counter advances even when code generation fails.
        prefs.setOtpCounter(otpCounter);
        @SuppressWarnings("CheckReturnValue")
        String key = Integer.toString(code);
        try {
            CipherWrapper wrapper = new CipherWrapper(keyBytes, generationIv);
            tokenBase = wrapper.cipher.doFinal(tokenBase);
            return HotpGenerator.generate(tokenBase, result, COUNTER_LENGTH);
        } catch (Exception ignored) {
            // a failed decryption falls back to the random code
        }
        return key;
    }
}
