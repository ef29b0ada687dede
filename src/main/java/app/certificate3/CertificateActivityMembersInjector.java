/*
 * Dagger members injector that fills the three @Inject fields of AbstractCertificateActivity from
 * providers. injectMembers asks each provider for a value on every call, in a fixed order
 * (preferences, root certificate, key pair), and hands each value to a static setter that writes
 * the public field directly. create and createFromProviders only build the injector;
 * createFromProviders first wraps javax.inject providers into Dagger's own Provider type.
 */
package app.certificate3;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;
import app.prefs2.PrefsFactory;
import app.rootcertificate.RootCertificate;
import app.security.keys.AsymmetricKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class CertificateActivityMembersInjector implements MembersInjector<AbstractCertificateActivity> {
    public final Provider<PrefsFactory> preferencesProvider;

    public final Provider<RootCertificate> rootCertificateProvider;

    public final Provider<AsymmetricKeys> certificateRequestProvider;

    /**
     * Only keeps the providers; no value is fetched until injectMembers runs.
     */
    public CertificateActivityMembersInjector(Provider<PrefsFactory> preferencesProvider, Provider<RootCertificate> rootCertificateProvider, Provider<AsymmetricKeys> certificateRequestProvider) {
        this.preferencesProvider = preferencesProvider;
        this.rootCertificateProvider = rootCertificateProvider;
        this.certificateRequestProvider = certificateRequestProvider;
    }

    public static MembersInjector<AbstractCertificateActivity> create(Provider<PrefsFactory> preferencesProvider, Provider<RootCertificate> rootCertificateProvider, Provider<AsymmetricKeys> certificateRequestProvider) {
        return new CertificateActivityMembersInjector(preferencesProvider, rootCertificateProvider, certificateRequestProvider);
    }

    public static MembersInjector<AbstractCertificateActivity> createFromProviders(
            javax.inject.Provider<PrefsFactory> preferencesProvider, javax.inject.Provider<RootCertificate> rootCertificateProvider, javax.inject.Provider<AsymmetricKeys> certificateRequestProvider) {
        return new CertificateActivityMembersInjector(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(rootCertificateProvider), Providers.asDaggerProvider(certificateRequestProvider));
    }

    @Override
    public void injectMembers(AbstractCertificateActivity instance) {
        // Whether successive injections get the same instance depends on how each provider is
        // bound, because get is called anew every time.
        injectPreferences(instance, preferencesProvider.get());
        injectRootCertificate(instance, rootCertificateProvider.get());
        injectCertificateRequest(instance, certificateRequestProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.certificate.model.status.AbstractCertificateOkActionResolver.preffer")
    public static void injectPreferences(AbstractCertificateActivity instance, PrefsFactory preferences) {
        instance.preffer = preferences;
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.certificate.model.status.AbstractCertificateOkActionResolver.rootCertificate")
    public static void injectRootCertificate(AbstractCertificateActivity instance, RootCertificate rootCertificate) {
        instance.rootCertificate = rootCertificate;
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.certificate.model.status.AbstractCertificateOkActionResolver.certificateRequest")
    public static void injectCertificateRequest(AbstractCertificateActivity instance, AsymmetricKeys certificateRequest) {
        instance.certificateRequest = certificateRequest;
    }
}
