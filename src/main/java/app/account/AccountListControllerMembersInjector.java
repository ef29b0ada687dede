/*
 * Dagger members injector for AccountListController. create stores four providers, and
 * injectMembers takes one instance from each and assigns the preferences, both cacheManager fields
 * and moneyFormatter. The two static inject methods each set a single field of the subclass.
 */
package app.account;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.format.MoneyFormatter;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountListControllerMembersInjector implements MembersInjector<AccountListController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * Two PackageCache sources. The first fills the cacheManager inherited from BaseListController
   * and the second fills the one AccountListController declares.
   * Swapping them swaps which cache each field gets.
   */
  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private AccountListControllerMembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * The constructor is private, so instances come only from this factory, and the arguments must
   * keep this order because each provider fills a fixed field.
   */
  public static MembersInjector<AccountListController> create(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountListControllerMembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountListController instance) {
    instance.preferences = prefferProvider.get();
    ((app.dynamiclist.BaseListController) instance).cacheManager = cacheManagerProvider.get();
    // Writes only the subclass field. The line above needs its cast to reach the
    // BaseListController field that this one hides; without the cast it would write here too.
    instance.cacheManager = cacheManagerProvider2.get();
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.InvestAccountListController.cacheManager")
  public static void injectCacheManager(AccountListController instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.InvestAccountListController.moneyFormatter")
  public static void injectMoneyFormatter(AccountListController instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
