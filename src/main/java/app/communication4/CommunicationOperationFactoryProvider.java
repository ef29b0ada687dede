/*
 * Dagger factory that produces a new CommunicationOperationFactory on each get(), taking each of
 * its four dependencies from its provider at that moment. The scope metadata is empty and this
 * class keeps no instance, so every get() builds a fresh object. The two create overloads accept
 * either Dagger's own Provider type or javax.inject.Provider. The javax form is adapted through
 * Providers.asDaggerProvider.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.cache.PackageCache;
import app.session.ProfileManager;

import org.simpleframework.xml.core.Persister;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommunicationOperationFactoryProvider implements Factory<CommunicationOperationFactory> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<Persister> persisterProvider;

  /**
   * The value from this provider becomes the factory's httpOperationProvider constructor argument.
   */
  public final Provider<CommunicationRequestProvider> operationProviderProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public CommunicationOperationFactoryProvider(Provider<ProfileManager> sessionInfoProvider,
      Provider<Persister> persisterProvider,
      Provider<CommunicationRequestProvider> operationProviderProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.persisterProvider = persisterProvider;
    this.operationProviderProvider = operationProviderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CommunicationOperationFactory get() {
    // Calls get() on the providers in argument order, then constructs the factory. A provider that
    // returns null makes the factory constructor's null checks throw.
    return newInstance(sessionInfoProvider.get(), persisterProvider.get(), operationProviderProvider.get(), cacheManagerProvider.get());
  }

  public static CommunicationOperationFactoryProvider create(
      Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider,
      Provider<CommunicationRequestProvider> operationProviderProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new CommunicationOperationFactoryProvider(sessionInfoProvider, persisterProvider, operationProviderProvider, cacheManagerProvider);
  }

  /**
   * Bridges javax.inject providers by wrapping each one, then builds the same factory as the
   * overload above.
   */
  public static CommunicationOperationFactoryProvider create(javax.inject.Provider<ProfileManager> sessionInfoProvider, javax.inject.Provider<Persister> persisterProvider, javax.inject.Provider<CommunicationRequestProvider> operationProviderProvider, javax.inject.Provider<PackageCache> cacheManagerProvider) {
    return new CommunicationOperationFactoryProvider(Providers.asDaggerProvider(sessionInfoProvider), Providers.asDaggerProvider(persisterProvider), Providers.asDaggerProvider(operationProviderProvider), Providers.asDaggerProvider(cacheManagerProvider));
  }

  /**
   * Builds the factory directly from ready instances, with no providers involved; get() uses it
   * after resolving each provider.
   */
  public static CommunicationOperationFactory newInstance(ProfileManager sessionInfo,
      Persister persister, CommunicationRequestProvider httpOperationProvider,
      PackageCache cacheManager) {
    return new CommunicationOperationFactory(sessionInfo, persister, httpOperationProvider, cacheManager);
  }
}
