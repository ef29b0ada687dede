/*
 * Dagger factory for CryptoQueryModeResolver: it keeps one provider for each constructor argument
 * and asks each for its value on every get, so every call builds a new, unscoped resolver. The
 * static newInstance builds a resolver directly from ready values without any providers.
 */
package app.config3;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.security.keys.CertificateSource;
import app.session.AppConfig;
import app.session.ProfileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoQueryModeResolverFactory implements dagger.internal.Factory<CryptoQueryModeResolver> {
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public final dagger.internal.Provider<CertificateSource> certificationProvider;

  public final dagger.internal.Provider<AppConfig> applicationInfoProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private CryptoQueryModeResolverFactory(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<CertificateSource> certificationProvider,
      dagger.internal.Provider<AppConfig> applicationInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.certificationProvider = certificationProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public CryptoQueryModeResolver get() {
    // The providers are queried in constructor order; whether they hand back shared or new objects
    // depends on their own bindings.
    return new CryptoQueryModeResolver(
        sessionInfoProvider.get(),
        certificationProvider.get(),
        applicationInfoProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static CryptoQueryModeResolverFactory create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<CertificateSource> certificationProvider,
      dagger.internal.Provider<AppConfig> applicationInfoProvider) {
    return new CryptoQueryModeResolverFactory(
        sessionInfoProvider, certificationProvider, applicationInfoProvider);
  }

  /** Proxies {@link CryptoQueryModeResolver#CryptoQueryModeResolver(ProfileManager, CertificateSource, AppConfig)}. */
  public static CryptoQueryModeResolver newInstance(ProfileManager sessionInfo,
      CertificateSource certificationProvider, AppConfig applicationInfo) {
    return new CryptoQueryModeResolver(sessionInfo, certificationProvider, applicationInfo);
  }
}
