package app.quavalix;

import kotlin.jvm.internal.Lambda;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Collection;

import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds public-key SHA-256 pinning to an OkHttp client builder.
 *
 * Pins are the Base64-encoded SHA-256 digests of the encoded public keys.
 *
 * ## Host-based key validators
 * The keyValidators function receives the hostname and returns a validator for that host's
 * public keys. Return `null` to reject the host entirely.
 */
public final class CertificatePinnerKt {

    /**
     * @param keyValidators returns a per-host key-pin validator, or `null` to reject the host.
     * @param skipDefaultVerify skip the standard hostname check of [okhttp3.internal.tls.OkHostnameVerifier]
     */
    @NotNull
    public static final okhttp3.OkHttpClient.Builder addPinning(@NotNull okhttp3.OkHttpClient.Builder builder,
                                               boolean skipDefaultVerify,
                                               @NotNull kotlin.jvm.functions.Function1<? super String, ? extends kotlin.jvm.functions.Function1<? super PublicKey, Boolean>> keyValidators) {
        // One verifier is built here and shared by every verification made through this builder.
        final PinningHostnameVerifier verifier = new PinningHostnameVerifier(keyValidators);
        // Both checks run on every verification. Pinning never replaces the default check unless
        // skipDefaultVerify is true.
        builder.hostnameVerifier((hostname, session) -> verifyCertificate(skipDefaultVerify, verifier, hostname, session));
        return builder;
    }

    /** Runs the default hostname check unless skipped, then the pinning check. */
    public static final boolean verifyCertificate(boolean skipDefaultVerify,
                                                  PinningHostnameVerifier verifier, String hostname,
                                                  SSLSession session) {
        // The default check runs first and short-circuits, so pins are consulted only for hosts it
        // accepts.
        if (!skipDefaultVerify) {
            final okhttp3.internal.tls.OkHostnameVerifier defaultVerifier = okhttp3.internal.tls.OkHostnameVerifier.INSTANCE;
            if (!defaultVerifier.verify(hostname, session)) return false;
        }
        return verifier.verify(hostname, session);
    }

    /**
     * Builds a Host-to-PublicKey-Validator function from the pin set that [keys] returns per host.
     */
    @NotNull
    public static final okhttp3.OkHttpClient.Builder addPinningByHost(@NotNull okhttp3.OkHttpClient.Builder builder,
                                                     boolean skipDefaultVerify,
                                                     @NotNull
                                                     kotlin.jvm.functions.Function1<? super String,
                                                         ? extends Collection<String>> keys) {

        class KeyValidatorLookup extends
            Lambda<kotlin.jvm.functions.Function1<? super PublicKey, Boolean>> implements
            kotlin.jvm.functions.Function1<String, kotlin.jvm.functions.Function1<? super PublicKey, Boolean>> {
            KeyValidatorLookup() {
                super(1);
            }

            @Override
            @Nullable
            public final kotlin.jvm.functions.Function1<PublicKey, Boolean> invoke(@NotNull String it) {
                // Consulted on every verification, so pin sets returned by keys can change between
                // handshakes.
                Collection<String> collection = keys.invoke(it);
                // No pin set means no validator, and PinningHostnameVerifier then rejects the
                // host.
                if (collection == null) return null;
                // An empty collection still yields a matcher, but it accepts no key, so the host
                // is rejected as well.
                return new PublicKeyPinMatcher(collection);
            }
        }
        // Validator returned per-host is a simple set-membership check against the host's pin set.
        // Returns null for hosts without pins — the verifier rejects any host that gets null.
        return addPinning(
            builder, skipDefaultVerify, new KeyValidatorLookup()
        );
    }

    /** SHA-256 fingerprint of the public key, Base64-encoded. */
    @NotNull
    public static final String sha256Pin(@NotNull PublicKey key) {
        final byte[] digest;
        try {
            // Hashes the encoded public key, not the whole certificate, so a reissued certificate
            // with the same key keeps matching.
            digest = MessageDigest.getInstance("SHA-256")
                .digest(key.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchanged instead of being wrapped.
            throw sneakyThrow(e);
        }
        // NO_WRAP keeps the result on one line. A 32-byte digest gives 44 characters, including
        // one '=' of padding.
        return Base64.encodeToString(
            digest, Base64.NO_WRAP);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
