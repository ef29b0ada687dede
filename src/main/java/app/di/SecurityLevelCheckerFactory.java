/*
 * Supplies the QueryCryptoManager by combining a PrefsFactory and a CryptoQueryModeResolver. get
 * resolves the PrefsFactory first, then the resolver, and passes both to
 * AppModule.provideSecurityLevelChecker. The result is returned without a null check, and nothing
 * is cached in this class.
 */
package app.di;

import app.config3.CryptoQueryModeResolver;
import app.prefs2.PrefsFactory;
import app.query.crypto.QueryCryptoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SecurityLevelCheckerFactory implements Factory<QueryCryptoManager> {
  public final AppModule module;

  public final Provider<PrefsFactory> prefferProvider;

  /**
   * Holds a Provider of CryptoQueryModeResolver despite the field name; its value is the second
   * module argument.
   */
  public final Provider<CryptoQueryModeResolver> cmsSecurityLevelEnhancerProvider;

  private SecurityLevelCheckerFactory(AppModule module, Provider<PrefsFactory> prefferProvider,
      Provider<CryptoQueryModeResolver> cmsSecurityLevelEnhancerProvider) {
    this.module = module;
    this.prefferProvider = prefferProvider;
    this.cmsSecurityLevelEnhancerProvider = cmsSecurityLevelEnhancerProvider;
  }

  @Override
  public QueryCryptoManager get() {
    // Both lookups run on every call; if the PrefsFactory lookup throws, the resolver is never
    // requested.
    return provideSecurityLevelChecker(module, prefferProvider.get(), cmsSecurityLevelEnhancerProvider.get());
  }

  public static SecurityLevelCheckerFactory create(AppModule module, Provider<PrefsFactory> prefferProvider,
      Provider<CryptoQueryModeResolver> cmsSecurityLevelEnhancerProvider) {
    return new SecurityLevelCheckerFactory(module, prefferProvider, cmsSecurityLevelEnhancerProvider);
  }

  /**
   * Static form used by get; it can also be called with dependencies already in hand.
   */
  public static QueryCryptoManager provideSecurityLevelChecker(AppModule instance, PrefsFactory preffer,
      CryptoQueryModeResolver cmsSecurityLevelEnhancer) {
    return instance.provideSecurityLevelChecker(preffer, cmsSecurityLevelEnhancer);
  }
}
