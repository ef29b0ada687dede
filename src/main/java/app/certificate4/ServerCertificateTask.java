/*
 * Checks one server certificate given as Base64 text. It parses the text into an X509Certificate,
 * verifies the signature with the root certificate's public key, and saves the certificate in the
 * store. verifyAndStore and call do the same work, and failures surface only as exceptions, so a
 * normal return always means the certificate was stored.
 */
package app.certificate4;

import kotlin.jvm.internal.Intrinsics;

import app.crypto9.CertificateStore;
import app.rootcertificate.RootCertificate;
import app.certificate5.CertificateParser;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class ServerCertificateTask implements Callable {

    @NotNull
    public final String serverCertificateBase64;

    @NotNull
    public final RootCertificate rootCertificate;

    @NotNull
    public final CertificateStore certificateHolder;

    public ServerCertificateTask(@NotNull String serverCertificateB64, @NotNull RootCertificate rootCertificate, @NotNull CertificateStore certificateHolder) {
        Intrinsics.checkNotNullParameter(serverCertificateB64, "serverCertificateB64");
        Intrinsics.checkNotNullParameter(rootCertificate, "rootCertificate");
        Intrinsics.checkNotNullParameter(certificateHolder, "certificateHolder");
        this.serverCertificateBase64 = serverCertificateB64;
        this.rootCertificate = rootCertificate;
        this.certificateHolder = certificateHolder;
    }

    @NotNull
    public Boolean verifyAndStore() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        X509Certificate certificate = CertificateParser.parseBase64Certificate(serverCertificateBase64);
        // X509Certificate.verify throws if the signature does not match the root key, which ends
        // the method before the store is touched.
        certificate.verify(rootCertificate.getCertificate().getPublicKey());
        // Reached only after verification succeeded, so this class never stores an unverified
        // certificate.
        certificateHolder.setCertificate(certificate);
        return true;
    }

    @Override
    public Object call() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Takes the same path; the Boolean from verifyAndStore is discarded and true is returned.
        verifyAndStore();
        return true;
    }
}
