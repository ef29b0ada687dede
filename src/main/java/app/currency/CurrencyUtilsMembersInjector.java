/*
 * Dagger members injector for CurrencyUtils. It keeps one PackageCache provider, and injectMembers
 * writes provider.get() into the public cacheManager field. The static injectCacheManager sets the
 * same field from an instance it is handed, without a provider.
 */
package app.currency;

import app.cache.PackageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated @QualifierMetadata public final class CurrencyUtilsMembersInjector implements dagger.MembersInjector<CurrencyUtils> {
  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  private CurrencyUtilsMembersInjector(dagger.internal.Provider<PackageCache> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static dagger.MembersInjector<CurrencyUtils> create(
      dagger.internal.Provider<PackageCache> cacheManagerProvider) {
    return new CurrencyUtilsMembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(CurrencyUtils instance) {
    // Calls get() once per injection; whether instances are shared depends on the binding's scope.
    instance.cacheManager = cacheManagerProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.logic.currencylist.CurrencyUtils.cacheManager")
  public static void injectCacheManager(CurrencyUtils instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
