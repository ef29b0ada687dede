/*
 * Dagger factory for the CertificateChecker binding that hands the real construction to
 * CertificateCheckModuleProvider.provideCertificateChecker. It keeps the module and five
 * dependency providers. create stores providers that are already in Dagger's internal form, and
 * createWithProviders first adapts plain javax providers. The scope metadata marks the binding as
 * singleton, but get() caches nothing and builds a new checker on every call.
 */
package app.certificate4;

import dagger.internal.Providers;

import app.certificate2.AppCertificateStore;
import app.device.DeviceId;
import app.security.keys.KeyStoreProvider;
import app.rootcertificate.RootCertificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class CertificateCheckModuleProvideCertificateCheckerFactory implements dagger.internal.Factory<CertificateChecker> {
    /**
     * Module instance whose provideCertificateChecker builds the checker.
     */
    public final CertificateCheckModuleProvider module;

    /**
     * Kept as a provider all the way into the checker, so each isValid call asks it for a service
     * afresh.
     */
    public final dagger.internal.Provider<AppCertificateService> appCertificateProvider;

    public final dagger.internal.Provider<RootCertificate> rootCertificate;

    /**
     * Becomes the certificateRequestGenerator argument, the source of the key pair generated
     * during each check.
     */
    public final dagger.internal.Provider<KeyStoreProvider> requestGenerator;

    public final dagger.internal.Provider<DeviceId> uniqueDeviceId;

    public final dagger.internal.Provider<AppCertificateStore> certificatePreferences;

    public CertificateCheckModuleProvideCertificateCheckerFactory(CertificateCheckModuleProvider module,
            dagger.internal.Provider<AppCertificateService> appCertificateProvider, dagger.internal.Provider<RootCertificate> rootCertificate,
            dagger.internal.Provider<KeyStoreProvider> requestGenerator, dagger.internal.Provider<DeviceId> uniqueDeviceId,
            dagger.internal.Provider<AppCertificateStore> certificatePreferences) {
        this.module = module;
        this.appCertificateProvider = appCertificateProvider;
        this.rootCertificate = rootCertificate;
        this.requestGenerator = requestGenerator;
        this.uniqueDeviceId = uniqueDeviceId;
        this.certificatePreferences = certificatePreferences;
    }

    @Override
    public CertificateChecker get() {
        // rootCertificate, requestGenerator, uniqueDeviceId and certificatePreferences are
        // resolved here, once per built checker. appCertificateProvider is passed unresolved, so
        // the AppCertificateService is fetched only when isValid runs. The argument order must
        // match the static method: module, service provider, root, key store, device id, store.
        return provideCertificateChecker(module, appCertificateProvider, rootCertificate.get(), requestGenerator.get(), uniqueDeviceId.get(), certificatePreferences.get());
    }

    /**
     * Stores the given Dagger providers unchanged; no dependency is resolved until get().
     */
    public static CertificateCheckModuleProvideCertificateCheckerFactory create(
            CertificateCheckModuleProvider module, dagger.internal.Provider<AppCertificateService> appCertificateProvider, dagger.internal.Provider<RootCertificate> rootCertificate, dagger.internal.Provider<KeyStoreProvider> requestGenerator, dagger.internal.Provider<DeviceId> uniqueDeviceId, dagger.internal.Provider<AppCertificateStore> certificatePreferences) {
        return new CertificateCheckModuleProvideCertificateCheckerFactory(module, appCertificateProvider, rootCertificate, requestGenerator, uniqueDeviceId, certificatePreferences);
    }

    /**
     * Accepts plain javax Providers and passes each through n.a to fit the constructor's dagger.internal.Provider
     * parameters.
     */
    public static CertificateCheckModuleProvideCertificateCheckerFactory createWithProviders(
            CertificateCheckModuleProvider module, Provider<AppCertificateService> appCertificateProvider, Provider<RootCertificate> rootCertificate, Provider<KeyStoreProvider> requestGenerator, Provider<DeviceId> uniqueDeviceId, Provider<AppCertificateStore> certificatePreferences) {
        return new CertificateCheckModuleProvideCertificateCheckerFactory(module, Providers.asDaggerProvider(appCertificateProvider), Providers.asDaggerProvider(rootCertificate), Providers.asDaggerProvider(requestGenerator), Providers.asDaggerProvider(uniqueDeviceId), Providers.asDaggerProvider(certificatePreferences));
    }

    /**
     * Static entry point for callers that already hold concrete values; it only forwards to the
     * module's instance method.
     */
    public static CertificateChecker provideCertificateChecker(
            CertificateCheckModuleProvider instance, Provider<AppCertificateService> appCertificateProvider, RootCertificate rootCertificate,
            KeyStoreProvider requestGenerator, DeviceId uniqueDeviceId, AppCertificateStore certificatePreferences) {
        return instance.provideCertificateChecker(appCertificateProvider, rootCertificate, requestGenerator, uniqueDeviceId, certificatePreferences);
    }
}
