/*
 * Turns raw certificate bytes into an X509Certificate through CertificateParser.
 */
package app.certificate2;

import app.certificate5.CertificateParser;

import java.security.cert.X509Certificate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CertificatesKt {
    @NotNull
    public static final X509Certificate toCertificate(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        X509Certificate certificateFromBytes = CertificateParser.parseCertificate(bytes);
        // Throws NullPointerException when the parser returns null, so callers get a non-null
        // certificate or an exception.
        Intrinsics.checkNotNullExpressionValue(certificateFromBytes, "getCertificateFromBytes(...)");
        return certificateFromBytes;
    }
}
