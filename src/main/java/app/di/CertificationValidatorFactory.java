/*
 * Supplies the CryptoProcessor binding by combining a CertificateSource, the CMS session
 * certificate holder, a CmsCertificateExtractor and a RootCertificate. get resolves the four
 * providers left to right and passes them to AppModule.provideCertificationValidator. The factory
 * stores only providers, so every get repeats all four lookups before the module runs, and the
 * result is returned without a null check.
 */
package app.di;

import app.cms.CmsCertificateExtractor;
import app.cms.CmsSessionCertificateHolder;
import app.rootcertificate.RootCertificate;
import app.security.keys.CertificateSource;
import app.security.keys.CryptoProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CertificationValidatorFactory implements Factory<CryptoProcessor> {
  public final AppModule module;

  /**
   * Holds a Provider of CertificateSource despite the field name; calling get on it yields the
   * source passed as the first argument.
   */
  public final Provider<CertificateSource> certificationProvider;

  public final Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider;

  public final Provider<CmsCertificateExtractor> cmsCertificateExtractorProvider;

  public final Provider<RootCertificate> rootCertificateProvider;

  private CertificationValidatorFactory(AppModule module, Provider<CertificateSource> certificationProvider,
      Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider,
      Provider<CmsCertificateExtractor> cmsCertificateExtractorProvider,
      Provider<RootCertificate> rootCertificateProvider) {
    this.module = module;
    this.certificationProvider = certificationProvider;
    this.cmsSessionCertificateHolderProvider = cmsSessionCertificateHolderProvider;
    this.cmsCertificateExtractorProvider = cmsCertificateExtractorProvider;
    this.rootCertificateProvider = rootCertificateProvider;
  }

  @Override
  public CryptoProcessor get() {
    // The four lookups run in argument order, source first and root certificate last; an exception
    // from one stops the remaining lookups and the module call.
    return provideCertificationValidator(module, certificationProvider.get(), cmsSessionCertificateHolderProvider.get(), cmsCertificateExtractorProvider.get(), rootCertificateProvider.get());
  }

  public static CertificationValidatorFactory create(AppModule module,
      Provider<CertificateSource> certificationProvider,
      Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider,
      Provider<CmsCertificateExtractor> cmsCertificateExtractorProvider,
      Provider<RootCertificate> rootCertificateProvider) {
    return new CertificationValidatorFactory(module, certificationProvider, cmsSessionCertificateHolderProvider, cmsCertificateExtractorProvider, rootCertificateProvider);
  }

  /**
   * Static form that takes already-resolved dependencies; get uses it, and it adds no null check
   * to the module's result.
   */
  public static CryptoProcessor provideCertificationValidator(AppModule instance,
      CertificateSource certificationProvider,
      CmsSessionCertificateHolder cmsSessionCertificateHolder,
      CmsCertificateExtractor cmsCertificateExtractor, RootCertificate rootCertificate) {
    return instance.provideCertificationValidator(certificationProvider, cmsSessionCertificateHolder, cmsCertificateExtractor, rootCertificate);
  }
}
