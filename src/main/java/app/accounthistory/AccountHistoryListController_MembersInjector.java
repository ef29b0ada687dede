/*
 * Dagger-generated field injector for the account history list controller. create wraps four
 * providers; injectMembers calls each provider once and assigns the results to preferences,
 * cacheManager, cacheManager2 and cacheManager16, in that order. The static injectCacheManager16
 * sets only the last field, for callers that inject it alone.
 */
package app.accounthistory;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountHistoryListController_MembersInjector implements MembersInjector<AccountHistoryListController> {
  /**
   * Supplies the controller's preferences field.
   */
  public final Provider<PrefsFactory> prefferProvider;

  /**
   * The three PackageCache providers map by position to cacheManager, cacheManager2 and
   * cacheManager16, so swapping constructor arguments would swap which cache each field receives.
   */
  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<PackageCache> cacheManagerProvider3;

  /**
   * Private, so instances are made only through create.
   */
  private AccountHistoryListController_MembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2,
      Provider<PackageCache> cacheManagerProvider3) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.cacheManagerProvider3 = cacheManagerProvider3;
  }

  public static MembersInjector<AccountHistoryListController> create(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2, Provider<PackageCache> cacheManagerProvider3) {
    return new AccountHistoryListController_MembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2, cacheManagerProvider3);
  }

  @Override
  public void injectMembers(AccountHistoryListController instance) {
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.cacheManager2 = cacheManagerProvider2.get();
    // This is the cache the controller's export uses to look up the account name.
    instance.cacheManager16 = cacheManagerProvider3.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.history.InvestAccountHistoryListController.cacheManager")
  public static void injectCacheManager16(AccountHistoryListController instance,
      PackageCache cacheManager16) {
    instance.cacheManager16 = cacheManager16;
  }
}
