package app.quavalix;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts a host when a certificate of the peer chain, from the leaf up through the certificates that
 * each signed the one before it, has a public key that the host's validator accepts.
 */
public final class PinningHostnameVerifier implements HostnameVerifier {
    @NotNull
    public final kotlin.jvm.functions.Function1<String, kotlin.jvm.functions.Function1<PublicKey, Boolean>> keyValidators;

    public PinningHostnameVerifier(@NotNull kotlin.jvm.functions.Function1<? super String, ? extends kotlin.jvm.functions.Function1<? super PublicKey, Boolean>> keyValidators) {
        this.keyValidators = (kotlin.jvm.functions.Function1<String, kotlin.jvm.functions.Function1<PublicKey, Boolean>>) (kotlin.jvm.functions.Function1) keyValidators;
    }

    @Override
    public boolean verify(@NotNull String hostname,
                          @NotNull SSLSession session) {
        final Certificate[] certs;
        try {
            certs = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer is rethrown rather than reported as false.
            throw sneakyThrow(e);
        }
        // An empty or absent chain is rejected before any validator runs.
        if (certs == null || certs.length == 0) return false;

        final kotlin.jvm.functions.Function1<PublicKey, Boolean> validator = keyValidators.invoke(hostname);
        if (validator == null) return false;

        Certificate signed = null;
        for (Certificate cert : certs) {
            final PublicKey key = cert.getPublicKey();
            // Only the path up from the leaf counts: each further certificate must have signed the
            // one before it, so a certificate the peer merely appends is never matched.
            if (signed != null && !hasSigned(key, signed)) return false;
            // Stops at the first match. Leaf and issuer keys count equally.
            if (validator.invoke(key)) return true;
            signed = cert;
        }
        return false;
    }

    /** Whether the certificate's signature verifies with the key. */
    private static boolean hasSigned(PublicKey key, Certificate cert) {
        try {
            cert.verify(key);
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
