/*
 * Dagger module that binds CertificateChecker to an anonymous implementation. Its isValid runs the
 * full app-certificate sequence through CertificateFlowsKt.verifyCertificate. The checker captures
 * the five dependencies when it is built. On each isValid it asks the service provider for an
 * AppCertificateService, passes everything on and returns that method's boolean.
 */
package app.certificate4;

import kotlin.jvm.internal.Intrinsics;

import app.certificate2.AppCertificateStore;
import app.device.DeviceId;
import app.security.keys.KeyStoreProvider;
import app.rootcertificate.RootCertificate;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class CertificateCheckModuleProvider {

    /**
     * Static forwarder to verifyCertificateFromProvider with the same argument order.
     */
    public static boolean verify(KeyStoreProvider certificateRequestGenerator, RootCertificate rootCertificate, DeviceId uniqueDeviceId, AppCertificateStore certificatePreferences, Provider getAppCert) {
        return verifyCertificateFromProvider(certificateRequestGenerator, rootCertificate, uniqueDeviceId, certificatePreferences, getAppCert);
    }

    public static final boolean verifyCertificateFromProvider(KeyStoreProvider $certificateRequestGenerator, RootCertificate $rootCertificate, DeviceId $uniqueDeviceId, AppCertificateStore $certificatePreferences, Provider $getAppCert) {
        Intrinsics.checkNotNullParameter($certificateRequestGenerator, "$certificateRequestGenerator");
        Intrinsics.checkNotNullParameter($rootCertificate, "$rootCertificate");
        Intrinsics.checkNotNullParameter($uniqueDeviceId, "$uniqueDeviceId");
        Intrinsics.checkNotNullParameter($certificatePreferences, "$certificatePreferences");
        Intrinsics.checkNotNullParameter($getAppCert, "$getAppCert");
        // Fetched on every call. A null from the provider fails the next null check with an
        // exception, outside verifyCertificate's try block, so isValid throws instead of returning
        // false.
        Object appCertificate = $getAppCert.get();
        Intrinsics.checkNotNullExpressionValue(appCertificate, "get(...)");
        return CertificateFlowsKt.verifyCertificate($certificateRequestGenerator, $rootCertificate, $uniqueDeviceId, $certificatePreferences, (AppCertificateService) appCertificate);
    }

    @Provides
    @Singleton
    @NotNull
    public final CertificateChecker provideCertificateChecker(@NotNull final Provider<AppCertificateService> getAppCert, @NotNull final RootCertificate rootCertificate, @NotNull final KeyStoreProvider certificateRequestGenerator, @NotNull final DeviceId uniqueDeviceId, @NotNull final AppCertificateStore certificatePreferences) {
        Intrinsics.checkNotNullParameter(getAppCert, "getAppCert");
        Intrinsics.checkNotNullParameter(rootCertificate, "rootCertificate");
        Intrinsics.checkNotNullParameter(certificateRequestGenerator, "certificateRequestGenerator");
        Intrinsics.checkNotNullParameter(uniqueDeviceId, "uniqueDeviceId");
        Intrinsics.checkNotNullParameter(certificatePreferences, "certificatePreferences");
        return new CertificateChecker() {
            @Override
            public final boolean isValid() {
                return CertificateCheckModuleProvider.verifyCertificateFromProvider(certificateRequestGenerator, rootCertificate, uniqueDeviceId, certificatePreferences, getAppCert);
            }
        };
    }
}
