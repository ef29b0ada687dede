/*
 * Supplies the CertificateSource binding from three inputs: the CMS session certificate holder,
 * the PrefsFactory and the RootCertificate. get resolves each provider in that order and passes
 * the results to AppModule.provideCertificationProvider, which builds the source. The factory
 * keeps only the module and the providers, so it creates nothing until get is called.
 */
package app.di;

import app.cms.CmsSessionCertificateHolder;
import app.rootcertificate.RootCertificate;
import app.prefs2.PrefsFactory;
import app.security.keys.CertificateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CertificationProviderFactory implements Factory<CertificateSource> {
  public final AppModule module;

  /**
   * Providers are stored rather than resolved in the constructor, so the dependencies are obtained
   * at each get call and not when the factory is built.
   */
  public final Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<RootCertificate> rootCertificateProvider;

  private CertificationProviderFactory(AppModule module,
      Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<RootCertificate> rootCertificateProvider) {
    this.module = module;
    this.cmsSessionCertificateHolderProvider = cmsSessionCertificateHolderProvider;
    this.prefferProvider = prefferProvider;
    this.rootCertificateProvider = rootCertificateProvider;
  }

  @Override
  public CertificateSource get() {
    // Java evaluates arguments left to right, so the holder is resolved before preffer and
    // rootCertificate. If an earlier provider throws, the later ones are never queried.
    return provideCertificationProvider(module, cmsSessionCertificateHolderProvider.get(), prefferProvider.get(), rootCertificateProvider.get());
  }

  public static CertificationProviderFactory create(AppModule module,
      Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<RootCertificate> rootCertificateProvider) {
    return new CertificationProviderFactory(module, cmsSessionCertificateHolderProvider, prefferProvider, rootCertificateProvider);
  }

  /**
   * All three parameter types differ, so the compiler enforces the order in which get and the
   * module method receive them.
   */
  public static CertificateSource provideCertificationProvider(AppModule instance,
      CmsSessionCertificateHolder cmsSessionCertificateHolder, PrefsFactory preffer,
      RootCertificate rootCertificate) {
    return instance.provideCertificationProvider(cmsSessionCertificateHolder, preffer, rootCertificate);
  }
}
