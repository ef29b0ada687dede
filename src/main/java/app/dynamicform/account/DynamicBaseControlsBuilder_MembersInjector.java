/*
 * Sets the builder's cacheManager field. create wraps a PackageCache provider, and each
 * injectMembers call takes one value from that provider and assigns it through injectCacheManager.
 * createCurrencies depends on this field being filled.
 */
package app.dynamicform.account;

import app.cache.PackageCache;
import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DynamicBaseControlsBuilder_MembersInjector implements MembersInjector<DynamicBaseControlsBuilder> {
  public final Provider<PackageCache> cacheManagerProvider;

  private DynamicBaseControlsBuilder_MembersInjector(Provider<PackageCache> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<DynamicBaseControlsBuilder> create(
      Provider<PackageCache> cacheManagerProvider) {
    return new DynamicBaseControlsBuilder_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(DynamicBaseControlsBuilder instance) {
    // get() is called once per injected builder, so whether builders share one cache depends on
    // the provider's scope.
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.DynamicBaseControlsBuilder.cacheManager")
  public static void injectCacheManager(DynamicBaseControlsBuilder instance,
      PackageCache cacheManager) {
    // A plain field assignment; a null from the provider would be stored as is.
    instance.cacheManager = cacheManager;
  }
}
