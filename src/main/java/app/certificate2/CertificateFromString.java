/*
 * Converter from stored text to an X509Certificate, the read side of the certificate delegate.
 */
package app.certificate2;

import app.codec.Base64Kt;

import java.security.cert.X509Certificate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CertificateFromString extends Lambda<X509Certificate> implements Function1<String, X509Certificate> {
    public static final CertificateFromString INSTANCE = new CertificateFromString();

    public CertificateFromString() {
        super(1);
    }

    @Override
    @Nullable
    public final X509Certificate invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Decodes the text with Base64Kt.decodeString, then parses the bytes with
        // CertificatesKt.toCertificate; a null input fails the parameter check first.
        return CertificatesKt.toCertificate(Base64Kt.decodeString(it, 0, 1, null));
    }
}
