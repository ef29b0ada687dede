/*
 * Holds the Android keystore objects needed to encrypt or decrypt with an AES key kept by the
 * AndroidKeyStore provider, along with the preferences store passed in. The constructor looks up
 * the keystore, cipher and key generator once. The getters and setters then expose them as shared
 * mutable state. The secret key starts null until it is set through setSecretKey.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.os.Build;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintCipherStore {
    @NotNull
    public FingerprintPreferences preferences;
    @Nullable
    public SecretKey secretKey;
    @NotNull
    public KeyGenerator keyGenerator;
    @NotNull
    public KeyStore keyStore;
    @NotNull
    public Cipher cipher;

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * The constructor passes the same string as a literal rather than this constant, so the two
     * must be changed together.
     */
    @NotNull
    public static final String ANDROID_KEY_STORE_PROVIDER = "AndroidKeyStore";
    @NotNull
    public static final String KEY_STORE_ALIAS = "KEY_STORE_ALIAS";

    public FingerprintCipherStore(@NotNull FingerprintPreferences preffer) {
        Intrinsics.checkNotNullParameter(preffer, "preffer");
        try {
            this.preferences = preffer;
            KeyStore keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
            Intrinsics.checkNotNullExpressionValue(keyStoreInstance, "getInstance(...)");
            this.keyStore = keyStoreInstance;
            Cipher cipherInstance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            Intrinsics.checkNotNullExpressionValue(cipherInstance, "getInstance(...)");
            this.cipher = cipherInstance;
            KeyGenerator keyGeneratorInstance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            Intrinsics.checkNotNullExpressionValue(keyGeneratorInstance, "getInstance(...)");
            this.keyGenerator = keyGeneratorInstance;
        } catch (Exception exception) {
            // Any lookup failure, such as a missing algorithm or provider, becomes an
            // IllegalStateException that carries only the message, so the original exception type
            // and stack trace are lost.
            throw new IllegalStateException(exception.getMessage());
        }
    }

    @NotNull
    public final Cipher getCipher() {
        return this.cipher;
    }

    @NotNull
    public final FingerprintPreferences getPreferences() {
        return this.preferences;
    }

    @Nullable
    public final SecretKey getSecretKey() {
        return this.secretKey;
    }

    @NotNull
    public final KeyGenerator getKeyGenerator() {
        return this.keyGenerator;
    }

    @NotNull
    public final KeyStore getKeyStore() {
        return this.keyStore;
    }

    public final void setCipher(@NotNull Cipher cipher) {
        Intrinsics.checkNotNullParameter(cipher, "<set-?>");
        this.cipher = cipher;
    }

    public final void setPreferences(@NotNull FingerprintPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
        this.preferences = preferences;
    }

    public final void setSecretKey(@Nullable SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    public final void setKeyGenerator(@NotNull KeyGenerator keyGenerator) {
        Intrinsics.checkNotNullParameter(keyGenerator, "<set-?>");
        this.keyGenerator = keyGenerator;
    }

    public final void setKeyStore(@NotNull KeyStore keyStore) {
        Intrinsics.checkNotNullParameter(keyStore, "<set-?>");
        this.keyStore = keyStore;
    }

    /**
     * Empty holder with no members; it exists only as the static COMPANION instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
