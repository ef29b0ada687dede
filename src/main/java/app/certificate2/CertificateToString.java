/*
 * Converter from an X509Certificate to text, the write side of the certificate delegate: the
 * certificate's encoded bytes become text through Base64Kt.encodeBytesToText.
 */
package app.certificate2;

import app.codec.Base64Kt;

import java.security.cert.X509Certificate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CertificateToString extends Lambda<String> implements Function1<X509Certificate, String> {
    public static final CertificateToString INSTANCE = new CertificateToString();

    public CertificateToString() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull X509Certificate it) {
        // getEncoded can throw the checked CertificateEncodingException; the catch passes any
        // throwable to rethrow unchanged, so the caller sees the original exception.
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            byte[] encoded = it.getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
            return Base64Kt.encodeBytesToText(encoded, 2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
