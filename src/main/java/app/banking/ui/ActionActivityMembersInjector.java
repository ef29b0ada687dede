/*
 * Fills the two injectable fields of a BaseActionActivity. injectMembers takes one value from each
 * provider and assigns preferences and cacheManager; create is the only way to build the injector,
 * since the constructor is private; injectCacheManager assigns just the cache field from a value
 * the caller already holds.
 */
package app.banking.ui;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActionActivityMembersInjector
    implements dagger.MembersInjector<BaseActionActivity> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  private ActionActivityMembersInjector(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(BaseActionActivity instance) {
    // Each provider is asked once per injection; whether repeated injections share an instance is
    // up to the provider.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
  }

  public static dagger.MembersInjector<BaseActionActivity> create(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new ActionActivityMembersInjector(prefferProvider, cacheManagerProvider);
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingActivityController.cacheManager")
  public static void injectCacheManager(
      BaseActionActivity instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
