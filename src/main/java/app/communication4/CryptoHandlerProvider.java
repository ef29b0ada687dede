/*
 * Dagger factory for the InterceptorsProvider that CryptoModule.provideInterceptorSet contributes.
 * get() takes a CryptoProcessor and a QueryCryptoManager from their providers and passes them,
 * with the module instance, to that method. The scope metadata names javax.inject.Singleton, but
 * this class itself keeps no instance, so each direct get() call builds anew.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.communication.manager.QueryRequest;
import app.provider.InterceptorsProvider;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CryptoProcessor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CryptoHandlerProvider implements Factory<InterceptorsProvider<QueryRequest<?>>> {
  /**
   * Module instance whose provideInterceptorSet does the actual construction.
   */
  public final CryptoModule module;

  public final Provider<CryptoProcessor> cmsModuleProvider;

  public final Provider<QueryCryptoManager> cryptoQueryCheckerProvider;

  public CryptoHandlerProvider(CryptoModule module, Provider<CryptoProcessor> cmsModuleProvider,
      Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
    this.module = module;
    this.cmsModuleProvider = cmsModuleProvider;
    this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
  }

  @Override
  public InterceptorsProvider<QueryRequest<?>> get() {
    // Resolves both providers on every call, then delegates; the module method returns a new
    // CryptoHandlerFactory each time.
    return provideInterceptorSet(module, cmsModuleProvider.get(), cryptoQueryCheckerProvider.get());
  }

  public static CryptoHandlerProvider create(CryptoModule module,
      Provider<CryptoProcessor> cmsModuleProvider,
      Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
    return new CryptoHandlerProvider(module, cmsModuleProvider, cryptoQueryCheckerProvider);
  }

  /**
   * Same as the overload above, after adapting the javax.inject providers to Dagger's Provider
   * type.
   */
  public static CryptoHandlerProvider create(CryptoModule module,
      javax.inject.Provider<CryptoProcessor> cmsModuleProvider,
      javax.inject.Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
    return new CryptoHandlerProvider(module, Providers.asDaggerProvider(cmsModuleProvider), Providers.asDaggerProvider(cryptoQueryCheckerProvider));
  }

  /**
   * A null module instance throws NullPointerException at this call.
   */
  public static InterceptorsProvider<QueryRequest<?>> provideInterceptorSet(CryptoModule instance,
      CryptoProcessor cmsModule, QueryCryptoManager cryptoQueryChecker) {
    return instance.provideInterceptorSet(cmsModule, cryptoQueryChecker);
  }
}
