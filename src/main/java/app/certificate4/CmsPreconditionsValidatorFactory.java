/*
 * Dagger factory for the CMS preconditions validator, a Kotlin function of two CryptoQueryMode
 * values returning Unit that CryptoValidatorModule builds from a certificate source. get reads the
 * source provider and calls the module each time. The create overloads accept either provider type
 * and convert javax.inject ones through Providers.asDaggerProvider.
 */
package app.certificate4;

import app.security.keys.CertificateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CmsPreconditionsValidatorFactory implements Factory<Function2<CryptoQueryMode, CryptoQueryMode, Unit>> {
    public final CryptoValidatorModule module;
    /**
     * This is app.security.keys.CertificateSource, imported explicitly, so it is a different type
     * from the same-named interface in this package.
     */
    public final Provider<CertificateSource> certificationProvider;

    public CmsPreconditionsValidatorFactory(CryptoValidatorModule module, Provider<CertificateSource> certificationProvider) {
        this.module = module;
        this.certificationProvider = certificationProvider;
    }

    public static Function2<CryptoQueryMode, CryptoQueryMode, Unit> provideCmsPreconditionsValidator(CryptoValidatorModule instance, CertificateSource certificationProvider) {
        return instance.provideCmsPreconditionsValidator(certificationProvider);
    }

    public static CmsPreconditionsValidatorFactory create(CryptoValidatorModule module, Provider<CertificateSource> certificationProvider) {
        return new CmsPreconditionsValidatorFactory(module, certificationProvider);
    }

    public static CmsPreconditionsValidatorFactory create(CryptoValidatorModule module, javax.inject.Provider<CertificateSource> certificationProvider) {
        return new CmsPreconditionsValidatorFactory(module, Providers.asDaggerProvider(certificationProvider));
    }

    @Override
    public Function2<CryptoQueryMode, CryptoQueryMode, Unit> get() {
        // Nothing is cached here; the Singleton scope recorded in ScopeMetadata is applied by the
        // component around this factory.
        return module.provideCmsPreconditionsValidator(certificationProvider.get());
    }
}
