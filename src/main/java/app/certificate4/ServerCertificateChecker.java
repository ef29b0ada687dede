package app.certificate4;

import a.px.n0;
import a.py.m0;

import app.crypto9.CertificateStore;
import app.trust.RootCertificate;

import org.jetbrains.annotations.NotNull;

public final class ServerCertificateChecker {

    /**
     * Fetches the server certificate, verifies it against the root key and stores it in the
     * holder. Returns false for a failed response check or a null body.
     */
    public static final boolean verifyServerCertificate(@NotNull a.bc0.d<? extends CertificateIdentifier> getServerCert, @NotNull RootCertificate rootCertificate, @NotNull CertificateStore certificateHolder) {
        m0.p(getServerCert, "getServerCert");
        m0.p(rootCertificate, "rootCertificate");
        m0.p(certificateHolder, "certificateHolder");
        try {
            a.px.m0.a_2 companion = a.px.m0.b;
            a.bc0.f0<? extends CertificateIdentifier> response = getServerCert.l();
            if (response.a_5.m0()) {
                CertificateIdentifier body = response.b;
                if (body == null) {
                    return false;
                }
                // verifyAndStore throws on a bad signature, so true is returned only after the
                // certificate is stored.
                new ServerCertificateTask(body.getCertificateBase64(), rootCertificate, certificateHolder).verifyAndStore();
                return true;
            }
            return false;
        } catch (Throwable e) {
            a.px.m0.a_2 companion = a.px.m0.b;
            Object failure = n0.a(e);
            return (Boolean) (a.px.m0.i(failure) != null ? Boolean.FALSE : failure);
        }
    }
}
