/*
 * Dagger members injector for BaseListController: each injectMembers call pulls a fresh value from
 * the PrefsFactory provider into preferences and one from the PackageCache provider into
 * cacheManager. The static injectCacheManager does only the cache assignment, so other injectors
 * can reuse it.
 */
package app.dynamiclist;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseListControllerInjector implements dagger.MembersInjector<BaseListController> {
  public final dagger.internal.Provider<PrefsFactory> prefProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  private BaseListControllerInjector(dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider) {
    this.prefProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static dagger.MembersInjector<BaseListController> create(dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider) {
    return new BaseListControllerInjector(prefferProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(BaseListController instance) {
    instance.preferences = prefProvider.get();
    // Provider.get() runs per injection, so whether instances are shared depends on the provider's
    // binding scope.
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingListController.cacheManager")
  public static void injectCacheManager(BaseListController instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
