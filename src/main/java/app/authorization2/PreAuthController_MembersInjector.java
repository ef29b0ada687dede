/*
 * Dagger members injector for PreAuthController. It holds providers for a PackageCache and a
 * Persister. injectMembers fetches one value from each and assigns them to the instance's
 * cacheManager and persister fields. create builds the injector, and injectPersister sets the
 * persister field on its own.
 */
package app.authorization2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.cache.PackageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.simpleframework.xml.core.Persister;

@QualifierMetadata
@DaggerGenerated
public final class PreAuthController_MembersInjector implements MembersInjector<PreAuthController> {
  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<Persister> persisterProvider;

  private PreAuthController_MembersInjector(Provider<PackageCache> cacheManagerProvider,
      Provider<Persister> persisterProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public void injectMembers(PreAuthController instance) {
    // Each call asks the providers again, so the values follow whatever scoping those providers
    // apply.
    instance.cacheManager = cacheManagerProvider.get();
    injectPersister(instance, persisterProvider.get());
  }

  public static MembersInjector<PreAuthController> create(
      Provider<PackageCache> cacheManagerProvider, Provider<Persister> persisterProvider) {
    return new PreAuthController_MembersInjector(cacheManagerProvider, persisterProvider);
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.authorization.PreAuthHandler.persister")
  public static void injectPersister(PreAuthController instance, Persister persister) {
    instance.persister = persister;
  }
}
