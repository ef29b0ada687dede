/*
 * Dagger-generated injector that sets CommunicationHandler's cacheManager, which processResponse
 * uses to merge cached packages into a response.
 */
package app.certificate;

import app.cache.PackageCache;
import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CommunicationHandlerMembersInjector implements MembersInjector<CommunicationHandler> {
  public final Provider<PackageCache> cacheManagerProvider;

  private CommunicationHandlerMembersInjector(Provider<PackageCache> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<CommunicationHandler> create(Provider<PackageCache> cacheManagerProvider) {
    return new CommunicationHandlerMembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(CommunicationHandler instance) {
    // Assigns the field directly; injectCacheManager does the same for a caller that injects this
    // field alone.
    instance.cacheManager = cacheManagerProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.model.io.handle.eCommunicationHandler.cacheManager")
  public static void injectCacheManager(CommunicationHandler instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
