/*
 * Dagger module that binds ServerCertificateCheck to an anonymous implementation. On each isValid
 * call it takes a Call from the provider and passes it, with the root certificate and the
 * certificate store, to ServerCertificateChecker.verifyServerCertificate. It returns that method's
 * boolean.
 */
package app.certificate4;

import kotlin.jvm.internal.Intrinsics;

import app.crypto9.CertificateStore;
import app.rootcertificate.RootCertificate;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ServerCertificateCheckModule {

    /**
     * Static forwarder with the same arguments in the same order.
     */
    public static boolean verify(Provider getServerCert, RootCertificate rootCertificate, CertificateStore cmsSessionCertificateHolder) {
        return verifyServerCertificateFromProvider(getServerCert, rootCertificate, cmsSessionCertificateHolder);
    }

    public static final boolean verifyServerCertificateFromProvider(Provider $getServerCert, RootCertificate $rootCertificate, CertificateStore $cmsSessionCertificateHolder) {
        Intrinsics.checkNotNullParameter($getServerCert, "$getServerCert");
        Intrinsics.checkNotNullParameter($rootCertificate, "$rootCertificate");
        Intrinsics.checkNotNullParameter($cmsSessionCertificateHolder, "$cmsSessionCertificateHolder");
        // A null from the provider throws from the following check instead of giving false,
        // because this happens outside the checker's try block.
        Object serverCertificate = $getServerCert.get();
        Intrinsics.checkNotNullExpressionValue(serverCertificate, "get(...)");
        // Unchecked cast: the provider must yield an retrofit2.Call carrying a CertificateIdentifier.
        return ServerCertificateChecker.verifyServerCertificate((retrofit2.Call) serverCertificate, $rootCertificate, $cmsSessionCertificateHolder);
    }

    /**
     * The three parameters are null-checked once here; the check object keeps nothing besides
     * them.
     */
    @Provides
    @Singleton
    @NotNull
    public final ServerCertificateCheck provideServerCertificateCheck(@NotNull final Provider<retrofit2.Call<? extends CertificateIdentifier>> getServerCert, @NotNull final RootCertificate rootCertificate, @NotNull final CertificateStore cmsSessionCertificateHolder) {
        Intrinsics.checkNotNullParameter(getServerCert, "getServerCert");
        Intrinsics.checkNotNullParameter(rootCertificate, "rootCertificate");
        Intrinsics.checkNotNullParameter(cmsSessionCertificateHolder, "cmsSessionCertificateHolder");
        return new ServerCertificateCheck() {
            @Override
            public final boolean isValid() {
                return ServerCertificateCheckModule.verifyServerCertificateFromProvider(getServerCert, rootCertificate, cmsSessionCertificateHolder);
            }

        };
    }
}
