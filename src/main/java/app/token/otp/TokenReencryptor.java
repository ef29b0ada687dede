/*
 * Moves a token base from one user key to another: decrypts with the old key using the stored
 * salt, iteration count and IV, then encrypts under the new key with a fresh random salt, IV and
 * iteration count. Returns a new TokenData that carries over only the counter; the input is only
 * read.
 */
package app.token.otp;

import com.dorrebex.token.internals.TokenData;

import app.token.secure.CryptoData;

public class TokenReencryptor {

    public static TokenData reencryptToken(TokenData tokenData, CryptoData oldKey, CryptoData newKey, CryptoParams params) throws Exception {
        byte[] tokenBase = decryptTokenBase(tokenData, oldKey, params);

        TokenData newTokenData = createTokenData(tokenBase, newKey, params);

        newTokenData.setOtpCounter(tokenData.getOtpCounter());
        return newTokenData;
    }

    /**
     * Same derivation and decryption as TokenOtp.generateChallengeOtp; with a NoPadding
     * transformation, a wrong old key yields wrong bytes instead of an exception.
     */
    public static byte[] decryptTokenBase(TokenData tokenData, CryptoData oldKey, CryptoParams params) throws Exception {
        final byte[] encryptedTokenBase = tokenData.getTokenBase();

        final byte[] salt = tokenData.getKeySalt();

        final int iterationCount = tokenData.getKeyIterationCount();

        final int keylenbits = params.getKeyLength();
        final byte[] aesKeyBytes =
                        CryptoUtils.pbkdf2(ByteUtils.toBytes(oldKey), salt, iterationCount, keylenbits);

        final byte[] encryptedTokenBaseIv = tokenData.getTokenBaseIV();

        final AesCipher aesCipher = new AesCipher(aesKeyBytes, encryptedTokenBaseIv,
                        params.getAlgorithm());
        return aesCipher.decrypt(encryptedTokenBase);
    }


    public static TokenData createTokenData(byte[] tokenBase, CryptoData key, CryptoParams params) throws Exception {
        // The salt length equals keyLength in bytes; the IV is 16 bytes, one AES block.
        final byte[] saltBytes = CryptoUtils.randomBytes(params.getKeyLength());

        final byte[] ivBytes = CryptoUtils.randomBytes(16);

        // Picked from min to max inclusive.
        int iterations = CryptoUtils.randomInt(params.getMinIterations(), params.getMaxIterations());

        return buildTokenData(tokenBase, key, ivBytes, saltBytes, iterations, params);
    }

    public static TokenData buildTokenData(
                    final byte[] tokenBase,
                    final CryptoData key,
                    final byte[] ivBytes,
                    final byte[] saltBytes,
                    final int iterations,
                    CryptoParams params) throws Exception {
        final byte[] hashedKey =
                        CryptoUtils.pbkdf2(ByteUtils.toBytes(key), saltBytes, iterations, params.getKeyLength());

        final AesCipher aesCipher = new AesCipher(hashedKey, ivBytes, params.getAlgorithm());
        // With a NoPadding transformation, the token base length must be a multiple of 16, as the
        // 64 bytes from TokenParser are.
        byte[] encryptedTokenBase = aesCipher.encrypt(tokenBase);

        // The counter is left unset here; reencryptToken copies it in afterward.
        final TokenData data = new TokenData();
        data.setKeySalt(saltBytes);
        data.setTokenBaseIV(ivBytes);
        data.setTokenBase(encryptedTokenBase);
        data.setKeyIterationCount(iterations);

        return data;
    }
}
