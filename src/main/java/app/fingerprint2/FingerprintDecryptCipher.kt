/*
 * Reads a Base64 token and IV from preferences and decrypts the token with a key loaded from the
 * Android keystore. initDecryptCipher must run first: it loads the key and initialises the
 * inherited cipher in decrypt mode with the stored IV, then reports the outcome as a status.
 * decryptToken then runs doFinal on that cipher and wraps the UTF-8 text in a SecureCharSequence.
 * The keystore, cipher, secretKey and preferences fields come from the base class and are shared
 * by both methods.
 */
package app.fingerprint2

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Base64
import app.fingerprint.FingerprintCipherStore
import app.fingerprint.FingerprintPreferences
import com.dorrebex.datatypes.SecureCharSequence
import eu.pelravex.mobilebanking.fingerprint.decrypt.DecryptCipherStatus
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

@TargetApi(Build.VERSION_CODES.M)
class FingerprintDecryptCipher(preffer: FingerprintPreferences) : FingerprintCipherStore(preffer) {

    @Throws(IllegalBlockSizeException::class)
    fun decryptToken(): SecureCharSequence {
        try {
            val encryptedB64 = preferences.getFingerprintToken("")
            val decodedEncrypted = Base64.decode(encryptedB64, Base64.DEFAULT)
            // Padding and encoding failures are rethrown as IllegalStateException, while
            // IllegalBlockSizeException reaches the caller as declared.
            return cipher
                .doFinal(decodedEncrypted)
                .toString(Charset.forName("UTF-8"))
                .toCharArray()
                .let(::SecureCharSequence)
        } catch (ex: BadPaddingException) {
            throw IllegalStateException("Błąd przy odszyfrowywaniu wiadomości", ex)
        } catch (ex: UnsupportedEncodingException) {
            throw IllegalStateException("Błąd przy odszyfrowywaniu wiadomości", ex)
        }
    }

    fun initDecryptCipher(): DecryptCipherStatus {
        try {
            keyStore.load(null)
            secretKey = keyStore.getKey("KEY_STORE_ALIAS", CharArray(0)) as SecretKey
            val iv = Base64.decode(preferences.getFingerprintInitialVector(""), Base64.DEFAULT)
            // The IV must match the one stored when the token was encrypted, so both preferences
            // entries have to be kept in step.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
            return DecryptCipherStatus.KEY_OK
        } catch (ex: KeyPermanentlyInvalidatedException) {
            return DecryptCipherStatus.ERROR_READ
        } catch (ex: Exception) {
            return DecryptCipherStatus.ERROR
        }
    }
}
