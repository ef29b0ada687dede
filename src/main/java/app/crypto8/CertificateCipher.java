/*
 * Encrypts text with an AES session key held by this object, and exposes that key wrapped with the
 * RSA public key of an X.509 certificate. The constructor parses the certificate. initKey then
 * derives the session key and stores its wrapped form as the single entry of values; encrypt and
 * getFallback both rely on this having run. Each step catches its own exceptions and reports them
 * through ErrorHandler. It then leaves a field unset or returns null instead of throwing.
 */
package app.crypto8;

import androidx.annotation.NonNull;

import app.certificate5.CertificateParser;
import org.bouncycastle.util.Arrays;
import app.cipher.DateFormatter;
import app.token.otp.AesCipher;
import app.crypto2.CryptoUtils;
import app.cryptoparams.NaiveCryptoParams;
import app.error2.ErrorHandler;
import app.util2.Base64Coder;

import com.dorrebex.datatypes.Base64;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.crypto.Cipher;

public class CertificateCipher extends TextCipher {
    public X509Certificate certificate;
    public NaiveCryptoParams cryptoParams;
    public byte[] sessionKey;

    public CertificateCipher(@NonNull Base64 base64, NaiveCryptoParams naiveCryptoParams) {
        cryptoParams = naiveCryptoParams;

        try {
            // If parsing throws, certificate stays null. initKey still runs, wrapKey's use of the
            // missing key fails inside its own try, and values receives null.
            certificate = CertificateParser.parse(base64);
        } catch (Exception e) {
            ErrorHandler.show(e, 5747);
        }
        initKey();
    }


    @Override
    public String encrypt(String s) {
        // A fresh 16-byte IV on each call, one AES block, so equal plaintexts encrypt to different
        // output.
        byte[] iv = randomBytes(16);
        try {
            AesCipher c = new AesCipher(sessionKey, iv, "AES/CBC/PKCS5Padding");
            // getBytes uses the platform default charset.
            byte[] bytes = s.getBytes();
            // the IV is prepended to the cipher text
            byte[] encoded = Arrays.concatenate(iv, c.encryptor.doFinal(bytes));
            // Example: a 5-byte string pads to one 16-byte block, so 32 bytes (IV plus block) are
            // Base64-encoded.
            char[] encodedChars = Base64Coder.encode(encoded, 0, encoded.length, 0);
            return new String(encodedChars);
        } catch (Exception e) {
            ErrorHandler.show(e, 5750);
        }
        // Reached only when encryption failed, so callers get null, not an exception.
        return null;
    }

    @Override
    public String getFallback() {
        return wrapKey();
    }

    public String toHex(byte[] array) {
        StringBuffer Result = new StringBuffer();
        for (int i=0; i<array.length; i++) {
            Result.append(Integer.toHexString(array[i]));
        }
        return Result.toString();
    }

    public void initKey() {
        try {
           // The argument only becomes a prefix of the salt in deriveKey. If derivation throws,
           // sessionKey keeps its earlier value, which is null on the first run.
           sessionKey = deriveKey(32);
        } catch (Exception e) {
            ErrorHandler.show(e, 5748);
        }

        // Clearing first keeps values at exactly one entry, the wrapped form of the key just
        // derived. wrapKey has to follow deriveKey because it encrypts sessionKey.
        values.clear();
        values.add(wrapKey());
    }

    public byte[] randomBytes(int i) {
        // A new SecureRandom on each call. i is the byte count: zero gives an empty array and a
        // negative value throws NegativeArraySizeException.
        SecureRandom r = new SecureRandom();
        byte[] bytes = new byte[i];
        r.nextBytes(bytes);
        return bytes;

    }

    /**
     * The password is joined with the current formatted date and fresh random bytes, so every call
     * yields a new key. It is then stretched with PBKDF2 at 1500 iterations.
     */
    public byte[] deriveKey(int i) throws Exception {
        byte[] bytes = cryptoParams.getPassword();
        byte[] stamp = DateFormatter.format(new Date()).getBytes("ASCII");
        byte[] pass = Arrays.concatenate(bytes, stamp, randomBytes(16));
        // Example: i = 32 and a salt of abc give the salt string 32abc, which is then encoded as
        // ASCII.
        String salt = i + new String(cryptoParams.getSalt());
        return CryptoUtils.pbkdf2(pass, salt.getBytes("ASCII"), 1500, 16);
    }

    public String wrapKey() {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Throws, and is caught below, when the constructor could not parse the certificate.
            cipher.init(Cipher.ENCRYPT_MODE, certificate.getPublicKey());
            // The session key is the single RSA PKCS#1 block here, so it has to fit within the
            // modulus size minus 11 bytes.
            byte[] bytes = cipher.doFinal(sessionKey);
            char[] encodedChars = Base64Coder.encode(bytes, 0, bytes.length, 0);
            return new String(encodedChars);
        } catch (Exception e) {
            ErrorHandler.show(e, 5749);
        }
        return null;
    }
}
