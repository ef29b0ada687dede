/*
 * Builds the CryptoQueryModeResolver from a ProfileManager, a CertificateSource and an AppConfig.
 * get resolves them in that order and passes them to AppModule.provideCmsSecurityEnhancer. The
 * factory holds only providers, so all three are looked up again on every call.
 */
package app.di;

import app.config3.CryptoQueryModeResolver;
import app.security.keys.CertificateSource;
import app.session.AppConfig;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CmsSecurityEnhancerFactory implements Factory<CryptoQueryModeResolver> {
  public final AppModule module;

  /**
   * Holds a Provider of ProfileManager despite the field name; its value is passed as the
   * sessionInfo argument.
   */
  public final Provider<ProfileManager> sessionInfoProvider;

  /**
   * Provider of CertificateSource, the same type that CertificationValidatorFactory also takes.
   */
  public final Provider<CertificateSource> certificationProvider;

  public final Provider<AppConfig> applicationInfoProvider;

  private CmsSecurityEnhancerFactory(AppModule module,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<CertificateSource> certificationProvider,
      Provider<AppConfig> applicationInfoProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.certificationProvider = certificationProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public CryptoQueryModeResolver get() {
    // Argument order follows the module signature: profile, certificate source, application
    // config.
    return provideCmsSecurityEnhancer(module, sessionInfoProvider.get(), certificationProvider.get(), applicationInfoProvider.get());
  }

  public static CmsSecurityEnhancerFactory create(AppModule module, Provider<ProfileManager> sessionInfoProvider,
      Provider<CertificateSource> certificationProvider,
      Provider<AppConfig> applicationInfoProvider) {
    return new CmsSecurityEnhancerFactory(module, sessionInfoProvider, certificationProvider, applicationInfoProvider);
  }

  /**
   * Static form used by get; it returns the module's result unchecked, so a null is passed
   * through.
   */
  public static CryptoQueryModeResolver provideCmsSecurityEnhancer(AppModule instance, ProfileManager sessionInfo,
      CertificateSource certificationProvider, AppConfig applicationInfo) {
    return instance.provideCmsSecurityEnhancer(sessionInfo, certificationProvider, applicationInfo);
  }
}
