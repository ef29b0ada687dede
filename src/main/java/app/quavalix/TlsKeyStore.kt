/*
 * Builds TLS trust material from a key store kept as an Android raw resource. loadKeyStore reads
 * it with the platform's default key store type and the given password. createTrustManager wraps a
 * loaded store in a trust manager from the default TrustManagerFactory algorithm.
 */
package app.quavalix

import android.content.Context
import androidx.annotation.RawRes
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal fun KeyStore.createTrustManager(): X509TrustManager {
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    tmf.init(this)
    // Takes the first manager and casts it, so a first entry that is not an X509TrustManager
    // throws ClassCastException.
    return tmf.trustManagers[0] as X509TrustManager
}

@Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
internal fun Context.loadKeyStore(@RawRes rawResId: Int, password: String): KeyStore =
    resources.openRawResource(rawResId).use {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(it, password.toCharArray())

        keyStore
    }
