package app.certificate4;

import a.eg.n;

import app.certificate2.AppCertificateStore;
import app.device.DeviceId;
import app.security.keys.KeyStoreProvider;
import app.trust.RootCertificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CertificateCheckModuleProvider.provideCertificateChecker.
 */
@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class CertificateCheckModuleProvideCertificateCheckerFactory implements a.eg.e<CertificateChecker> {
    public final CertificateCheckModuleProvider module;

    /**
     * Stays a provider and is passed on unresolved, so the checker can look the service up per
     * call.
     */
    public final a.eg.l<AppCertificateService> appCertificateProvider;

    public final a.eg.l<RootCertificate> rootCertificate;

    public final a.eg.l<KeyStoreProvider> requestGenerator;

    public final a.eg.l<DeviceId> uniqueDeviceId;

    public final a.eg.l<AppCertificateStore> certificatePreferences;

    public CertificateCheckModuleProvideCertificateCheckerFactory(CertificateCheckModuleProvider module,
            a.eg.l<AppCertificateService> appCertificateProvider, a.eg.l<RootCertificate> rootCertificate,
            a.eg.l<KeyStoreProvider> requestGenerator, a.eg.l<DeviceId> uniqueDeviceId,
            a.eg.l<AppCertificateStore> certificatePreferences) {
        this.module = module;
        this.appCertificateProvider = appCertificateProvider;
        this.rootCertificate = rootCertificate;
        this.requestGenerator = requestGenerator;
        this.uniqueDeviceId = uniqueDeviceId;
        this.certificatePreferences = certificatePreferences;
    }

    @Override
    public CertificateChecker get() {
        // The other four dependencies are resolved each time get runs. The service provider is
        // handed over as is.
        return provideCertificateChecker(module, appCertificateProvider, rootCertificate.get(), requestGenerator.get(), uniqueDeviceId.get(), certificatePreferences.get());
    }

    public static CertificateCheckModuleProvideCertificateCheckerFactory create(
            CertificateCheckModuleProvider module, a.eg.l<AppCertificateService> appCertificateProvider, a.eg.l<RootCertificate> rootCertificate, a.eg.l<KeyStoreProvider> requestGenerator, a.eg.l<DeviceId> uniqueDeviceId, a.eg.l<AppCertificateStore> certificatePreferences) {
        return new CertificateCheckModuleProvideCertificateCheckerFactory(module, appCertificateProvider, rootCertificate, requestGenerator, uniqueDeviceId, certificatePreferences);
    }

    /**
     * Accepts plain javax Providers and passes each through n.a to fit the constructor's a.eg.l
     * parameters.
     */
    public static CertificateCheckModuleProvideCertificateCheckerFactory createWithProviders(
            CertificateCheckModuleProvider module, Provider<AppCertificateService> appCertificateProvider, Provider<RootCertificate> rootCertificate, Provider<KeyStoreProvider> requestGenerator, Provider<DeviceId> uniqueDeviceId, Provider<AppCertificateStore> certificatePreferences) {
        return new CertificateCheckModuleProvideCertificateCheckerFactory(module, n.a(appCertificateProvider), n.a(rootCertificate), n.a(requestGenerator), n.a(uniqueDeviceId), n.a(certificatePreferences));
    }

    /**
     * Static entry that delegates straight to the module method with already resolved values.
     */
    public static CertificateChecker provideCertificateChecker(
            CertificateCheckModuleProvider instance, Provider<AppCertificateService> appCertificateProvider, RootCertificate rootCertificate,
            KeyStoreProvider requestGenerator, DeviceId uniqueDeviceId, AppCertificateStore certificatePreferences) {
        return instance.provideCertificateChecker(appCertificateProvider, rootCertificate, requestGenerator, uniqueDeviceId, certificatePreferences);
    }
}
