/*
 * Verifies one certificate's signature as a Callable. verify Base64-decodes the certificate's
 * content and signature strings and passes both to CertificateVerifier.verify with the root
 * certificate, the app certificate store and the key material. call returns Unit once verify
 * returns normally, so success means no exception was thrown.
 */
package app.certificate4;

import app.rootcertificate.RootCertificate;
import app.certificate2.AppCertificateStore;
import app.certificate3.CertificateVerifier;
import app.codec.Base64Kt;
import app.security.keys.AsymmetricKeys;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class CertificateVerificationTask implements Callable {
    @NotNull
    public final CertificateData2 certificate;
    @NotNull
    public final RootCertificate rootCertificate;
    @NotNull
    public final AppCertificateStore certificatePreferences;
    @NotNull
    public final AsymmetricKeys certificateRequest;

    public CertificateVerificationTask(@NotNull CertificateData2 certificate, @NotNull RootCertificate rootCertificate, @NotNull AppCertificateStore certificatePreferences, @NotNull AsymmetricKeys certificateRequest) {
        super();
        // All four null checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(certificate, "certificate");
        Intrinsics.checkNotNullParameter(rootCertificate, "rootCertificate");
        Intrinsics.checkNotNullParameter(certificatePreferences, "certificatePreferences");
        Intrinsics.checkNotNullParameter(certificateRequest, "certificateRequest");
        this.certificate = certificate;
        this.rootCertificate = rootCertificate;
        this.certificatePreferences = certificatePreferences;
        this.certificateRequest = certificateRequest;
    }

    public void verify() throws CertificateExpiredException, CertificateNotYetValidException {
        // Decoding repeats on every verify call; nothing decoded is cached on the task.
        byte[] encodedContent = Base64Kt.decodeString(this.certificate.getEncodedContent(), 0, 1, null);
        byte[] signature = Base64Kt.decodeString(this.certificate.getSignature(), 0, 1, null);
        // verify declares the expired and not-yet-valid exceptions, so they pass through call to
        // whoever runs the task.
        CertificateVerifier.verify(encodedContent, signature, this.rootCertificate, this.certificatePreferences, this.certificateRequest);
    }

    @Override
    public Object call() throws CertificateExpiredException, CertificateNotYetValidException {
        this.verify();
        // Returns Unit so a Kotlin caller receives a value with no content after a successful
        // verification.
        return Unit.INSTANCE;
    }
}
