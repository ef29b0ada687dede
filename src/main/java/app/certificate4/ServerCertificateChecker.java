/*
 * Fetches the server's certificate with a blocking Retrofit call, then has ServerCertificateTask
 * verify it against the root certificate and store it. Every outcome, including exceptions, ends
 * as a boolean.
 */
package app.certificate4;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.crypto9.CertificateStore;
import app.rootcertificate.RootCertificate;

import org.jetbrains.annotations.NotNull;

public final class ServerCertificateChecker {

    public static final boolean verifyServerCertificate(@NotNull retrofit2.Call<? extends CertificateIdentifier> getServerCert, @NotNull RootCertificate rootCertificate, @NotNull CertificateStore certificateHolder) {
        Intrinsics.checkNotNullParameter(getServerCert, "getServerCert");
        Intrinsics.checkNotNullParameter(rootCertificate, "rootCertificate");
        Intrinsics.checkNotNullParameter(certificateHolder, "certificateHolder");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // execute() blocks the calling thread until the response arrives or an exception is
            // thrown.
            retrofit2.Response<? extends CertificateIdentifier> response = getServerCert.execute();
            // A status outside the successful range gives false without reading the body.
            if (response.raw().isSuccessful()) {
                CertificateIdentifier body = response.body();
                if (body == null) {
                    return false;
                }
                // The identifier string is used as the Base64 certificate text. true follows only
                // if verifying and storing finish without throwing.
                new ServerCertificateTask(body.getIdentifier(), rootCertificate, certificateHolder).verifyAndStore();
                return true;
            }
            return false;
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Object failure = ResultKt.createFailure(e);
            return (Boolean) (failure instanceof kotlin.Result.Failure ? Boolean.FALSE : failure);
        }
    }
}
