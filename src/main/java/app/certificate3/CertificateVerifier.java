/*
 * Parses the client CA and application certificates, checks that the application certificate is
 * signed by the client CA and the client CA by the root certificate, then checks the client CA's
 * validity period. The application certificate and private key are saved to the store only after
 * all of these checks pass, so a failure leaves the store unchanged.
 */
package app.certificate3;

import app.certificate2.AppCertificateStore;
import app.certificate5.CertificateParser;
import app.rootcertificate.RootCertificate;
import app.security.keys.AsymmetricKeys;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import lombok.SneakyThrows;

import org.jetbrains.annotations.NotNull;

public final class CertificateVerifier {

    @SneakyThrows
    public static void verify(@NotNull byte[] clientCACertificate, @NotNull byte[] applicationCertificate, @NotNull RootCertificate rootCertificate,
                              @NotNull AppCertificateStore certificatePreferences, @NotNull AsymmetricKeys certificateRequest) throws CertificateExpiredException, CertificateNotYetValidException {
        X509Certificate clientCAX509 = CertificateParser.parseCertificate(clientCACertificate);
        X509Certificate applicationX509 = CertificateParser.parseCertificate(applicationCertificate);

        try {
            // The lower link is checked first; a failed signature in either step stops before the
            // validity check and before anything is stored.
            applicationX509.verify(clientCAX509.getPublicKey());
            clientCAX509.verify(rootCertificate.getCertificate().getPublicKey());
        } catch (java.security.GeneralSecurityException e) {
            // Without annotation processing SneakyThrows has no effect, so a signature failure
            // is passed on unchecked here.
            throw new IllegalStateException(e);
        }
        // Runs outside the try, so CertificateExpiredException and CertificateNotYetValidException
        // reach the caller unwrapped, although both are GeneralSecurityExceptions.
        clientCAX509.checkValidity();

        certificatePreferences.setAppCertificate(applicationX509);
        certificatePreferences.setAppPrivateKey(certificateRequest.getPrivateKey());
    }
}
