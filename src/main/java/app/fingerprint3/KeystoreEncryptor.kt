/*
 * Encrypts a SecureCharSequence with a keystore key that needs user authentication, and saves the
 * Base64 ciphertext and IV in FingerprintPreferences. keyStore, keyGenerator, cipher, secretKey
 * and preferences are inherited from FingerprintCipherStore. Calls must come in order: createKey
 * makes the key under a fixed alias, initCipher loads it into the cipher in encrypt mode, then
 * encrypt runs. Each method wraps any failure in IllegalStateException.
 */
package app.fingerprint3

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.fingerprint.FingerprintCipherStore
import app.fingerprint.FingerprintPreferences
import com.dorrebex.datatypes.SecureCharSequence
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey

@TargetApi(Build.VERSION_CODES.M)
class KeystoreEncryptor(
    preffer: FingerprintPreferences
) : FingerprintCipherStore(preffer) {

    fun encrypt(message: SecureCharSequence) {
        try {
            val byteToEncrypt = message.toUtf8Bytes()
            // Because the key requires user authentication, the keystore refuses this operation
            // until the user has authenticated, and that failure is rethrown below.
            val encrypted = cipher.doFinal(byteToEncrypt)

            preferences.setFingerprintToken(Base64.encodeToString(encrypted, Base64.DEFAULT))
            // The IV is stored with the token because CBC decryption needs the same IV, which the
            // cipher generated during init.
            preferences.setFingerprintInitialVector(Base64.encodeToString(cipher.iv, Base64.DEFAULT))
        } catch (e: Exception) {
            throw IllegalStateException("Błąd szyfrowania", e)
        }
    }

    /**
     * Copies characters one at a time before encoding; for example "ab" gives the two bytes 0x61
     * 0x62.
     */
    private fun SecureCharSequence.toUtf8Bytes(): ByteArray {
        val chars = CharArray(length)
        for (i in chars.indices) {
            chars[i] = get(i)
        }
        return String(chars).toByteArray(StandardCharsets.UTF_8)
    }

    fun createKey() {
        try {
            // Loading with null initializes the Android keystore without a stream, which it needs
            // before keys can be generated or read.
            keyStore.load(null)
            // The key serves both encryption and decryption, using CBC with PKCS7 padding, so the
            // ciphertext is padded up to a whole number of blocks.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    "KEY_STORE_ALIAS",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: Exception) {
            throw IllegalStateException("Błąd przy tworzeniu klucza", e)
        }
    }

    fun initCipher() {
        try {
            keyStore.load(null)
            // If createKey has not run, getKey returns null and this cast throws, which ends up as
            // the IllegalStateException below.
            secretKey = keyStore.getKey("KEY_STORE_ALIAS", null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        } catch (e: Exception) {
            throw IllegalStateException("Błąd inicjalizacji klucza", e)
        }
    }
}
