/*
 * Dagger members injector for AccountListItem: injectMembers sets moneyFormatter and cacheManager
 * from their providers, and each static method sets one field. Injection acts on an item that is
 * already built, so the amount texts its constructor formatted are not redone with the injected
 * formatter.
 */
package app.account;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountListItemMembersInjector implements MembersInjector<AccountListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  private AccountListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<AccountListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new AccountListItemMembersInjector(moneyFormatterProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(AccountListItem instance) {
    instance.moneyFormatter = moneyFormatterProvider.get();
    // AccountListItem has no other source for cacheManager, so this is what gives its context menu
    // a cache to pass to AccountContextMenus.
    instance.cacheManager = cacheManagerProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.InvestAccountListItem.moneyFormatter")
  public static void injectMoneyFormatter(AccountListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.InvestAccountListItem.cacheManager")
  public static void injectCacheManager(AccountListItem instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
