package app.certificate4;

import a.py.m0;

import app.crypto9.CertificateStore;
import app.trust.RootCertificate;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ServerCertificateCheckModule {

    /**
     * Same as verifyServerCertificateFromProvider.
     */
    public static boolean verify(Provider getServerCert, RootCertificate rootCertificate, CertificateStore cmsSessionCertificateHolder) {
        return verifyServerCertificateFromProvider(getServerCert, rootCertificate, cmsSessionCertificateHolder);
    }

    public static final boolean verifyServerCertificateFromProvider(Provider $getServerCert, RootCertificate $rootCertificate, CertificateStore $cmsSessionCertificateHolder) {
        m0.p($getServerCert, "$getServerCert");
        m0.p($rootCertificate, "$rootCertificate");
        m0.p($cmsSessionCertificateHolder, "$cmsSessionCertificateHolder");
        // The request is taken from the provider on each call, so every check uses what the
        // provider returns at that moment.
        Object serverCertificate = $getServerCert.get();
        m0.o(serverCertificate, "get(...)");
        // Unchecked cast: the provider must yield an a.bc0.d carrying a CertificateIdentifier.
        return ServerCertificateChecker.verifyServerCertificate((a.bc0.d) serverCertificate, $rootCertificate, $cmsSessionCertificateHolder);
    }

    /**
     * The check is a singleton. The root certificate and holder are fixed at provision time. Only
     * the server request is looked up per isValid call. A successful check overwrites the holder's
     * certificate.
     */
    @Provides
    @Singleton
    @NotNull
    public final ServerCertificateCheck provideServerCertificateCheck(@NotNull final Provider<a.bc0.d<? extends CertificateIdentifier>> getServerCert, @NotNull final RootCertificate rootCertificate, @NotNull final CertificateStore cmsSessionCertificateHolder) {
        m0.p(getServerCert, "getServerCert");
        m0.p(rootCertificate, "rootCertificate");
        m0.p(cmsSessionCertificateHolder, "cmsSessionCertificateHolder");
        return new ServerCertificateCheck() {
            @Override
            public final boolean isValid() {
                return ServerCertificateCheckModule.verifyServerCertificateFromProvider(getServerCert, rootCertificate, cmsSessionCertificateHolder);
            }

        };
    }
}
