package bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * The bank's side of an installation's mobile token, as the app's token makes it (app/token/otp, TokenParser and
 * TokenOtp) from the bank's Pkg TI: the initialisation string names six positions of the data (the iteration count's
 * two bytes, the counter's four) and an offset; the token base is PBKDF2 with HMAC-SHA1 of the 64 data bytes from the
 * offset mod 37, salted with the MD5 of the string, 64 bytes long. Its codes are HOTP (RFC 4226): HMAC-SHA1 over the
 * 8-byte counter followed by the operation's transaction data (UTF-8; none for the activation and the PIN change),
 * dynamically truncated, the last 8 decimal digits (fewer digits are filled up with zeros on the right); each code moves
 * the counter on.
 */
public final class BankToken {

    static final int DIGITS = 8;
    /** How many codes past its own counter the bank looks (RFC 4226 look-ahead): the app counts a wrong PIN's code too. */
    static final int LOOK_AHEAD = 10;

    private final byte[] base;
    private long counter;

    public BankToken(String initString, byte[] data) throws Exception {
        int[] positions = new int[6];
        for (int i = 0; i < 6; i++) {
            positions[i] = Integer.parseInt(initString.substring(2 * i, 2 * i + 2));
        }
        int offset = Integer.parseInt(initString.substring(12, 16));
        int iterations = ((data[positions[0]] & 0xFF) << 8) | (data[positions[1]] & 0xFF);
        counter = ((data[positions[2]] & 0xFF) << 24) | ((data[positions[3]] & 0xFF) << 16)
                | ((data[positions[4]] & 0xFF) << 8) | (data[positions[5]] & 0xFF);
        PKCS5S2ParametersGenerator pbkdf2 = new PKCS5S2ParametersGenerator(new SHA1Digest());
        pbkdf2.init(Arrays.copyOfRange(data, offset % 37, offset % 37 + 64),
                MessageDigest.getInstance("MD5").digest(initString.getBytes(StandardCharsets.US_ASCII)), iterations);
        base = ((KeyParameter) pbkdf2.generateDerivedParameters(64 * 8)).getKey();
    }

    /** The code of the current counter for the transaction data (null: none); the counter moves on. */
    public String next(String transactionData) throws Exception {
        String code = code(counter, transactionData);
        counter = counter < Long.MAX_VALUE ? counter + 1 : 1;
        return code;
    }

    /**
     * Whether the code is the token's for the transaction data at the current counter or one of the next
     * LOOK_AHEAD; if so the counter moves past it.
     */
    public boolean accept(String code, String transactionData) throws Exception {
        long at = counter;
        for (int i = 0; i < LOOK_AHEAD; i++, at = at < Long.MAX_VALUE ? at + 1 : 1) {
            if (code(at, transactionData).equals(code)) {
                counter = at < Long.MAX_VALUE ? at + 1 : 1;
                return true;
            }
        }
        return false;
    }

    private String code(long at, String transactionData) throws Exception {
        byte[] challenge = transactionData == null ? new byte[0] : transactionData.getBytes(StandardCharsets.UTF_8);
        byte[] message = new byte[8 + challenge.length];
        for (int i = 0; i < 8; i++) {
            message[i] = (byte) (at >> (56 - 8 * i));
        }
        System.arraycopy(challenge, 0, message, 8, challenge.length);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(base, "HmacSHA1"));
        byte[] hash = mac.doFinal(message);
        int offset = hash[19] & 0xF;
        long value = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
                | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
        String digits = Long.toString(value);
        return digits.length() >= DIGITS ? digits.substring(digits.length() - DIGITS)
                : (digits + "00000000").substring(0, DIGITS);
    }
}
