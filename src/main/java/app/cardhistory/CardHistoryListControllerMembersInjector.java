/*
 * Fills the dependency fields of an InvestCardHistoryListController from four providers. create
 * only stores the providers, and each injectMembers call asks every provider for one instance and
 * writes it to a field. The controller's cacheManager name is written twice: once through the
 * BaseListController type and once directly. Providers three and two feed the controller's own
 * fields, and injectCacheManager sets the controller's cacheManager alone.
 */
package app.cardhistory;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CardHistoryListControllerMembersInjector implements dagger.MembersInjector<InvestCardHistoryListController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<PackageCache> cacheManagerProvider3;

  private CardHistoryListControllerMembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2,
      Provider<PackageCache> cacheManagerProvider3) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.cacheManagerProvider3 = cacheManagerProvider3;
  }

  public static dagger.MembersInjector<InvestCardHistoryListController> create(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2,
      Provider<PackageCache> cacheManagerProvider3) {
    return new CardHistoryListControllerMembersInjector(
        prefferProvider,
        cacheManagerProvider,
        cacheManagerProvider2,
        cacheManagerProvider3);
  }

  @Override
  public void injectMembers(InvestCardHistoryListController instance) {
    instance.preferences = prefferProvider.get();
    ((app.dynamiclist.BaseListController) instance).cacheManager = cacheManagerProvider.get();
    instance.cacheManager2 = cacheManagerProvider2.get();
    // A separate provider fills the controller's own cacheManager, so it can hold a different
    // instance from the field set through the cast, depending on how the providers are scoped.
    instance.cacheManager = cacheManagerProvider3.get();
  }

  /**
   * Sets only the controller-level cacheManager and leaves the field reached through
   * BaseListController untouched.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.history.InvestCardHistoryListController.cacheManager")
  public static void injectCacheManager(
      InvestCardHistoryListController instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
