/*
 * Dagger members injector for PagedListController, which calls ComponentRegistry.inject in its
 * constructor. It fills preferences, the base cacheManager and the subclass's cacheManager2 from
 * three separate providers. PagedListController.export reads downloaded pages through
 * cacheManager2, so that field must be set before any response arrives.
 */
package app.dynamiclist;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PagedListControllerInjector implements dagger.MembersInjector<PagedListController> {
  public final dagger.internal.Provider<PrefsFactory> prefProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider2;

  private PagedListControllerInjector(dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider, dagger.internal.Provider<PackageCache> cacheManagerProvider2) {
    this.prefProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
  }

  public static dagger.MembersInjector<PagedListController> create(
      dagger.internal.Provider<PrefsFactory> prefferProvider, dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider2) {
    return new PagedListControllerInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2);
  }

  @Override
  public void injectMembers(PagedListController instance) {
    instance.preferences = prefProvider.get();
    // The base cache field is assigned directly here; the cacheManager2 field then goes through
    // the static helper below.
    instance.cacheManager = cacheManagerProvider.get();
    // Two separate providers feed the two cache fields, so whether they hold the same PackageCache
    // depends on how each provider is bound.
    injectCacheManager(instance, cacheManagerProvider2.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingExtendListController.cacheManager")
  public static void injectCacheManager(PagedListController instance, PackageCache cacheManager) {
    instance.cacheManager2 = cacheManager;
  }
}
