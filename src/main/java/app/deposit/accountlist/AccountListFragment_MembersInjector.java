/*
 * Dagger-generated injector for AccountListFragment that keeps one provider for each of the five
 * fields it fills. create passes the providers to the private constructor. injectMembers then sets
 * all five fields on a given fragment, while injectCacheManager sets only cacheManager.
 */
package app.deposit.accountlist;

import app.cache.PackageCache;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
  /**
   * Each provider field is final and assigned once in the constructor, so a given injector always
   * supplies values from the same five providers.
   */
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider2;

  public final Provider<ManagerFactory> windowHelperFactoryProvider2;

  public final Provider<PrefsFactory> prefferProvider2;

  public final Provider<MenuActionHandler> actionManagerProvider2;

  public final Provider<PackageCache> cacheManagerProvider2;

  private AccountListFragment_MembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider2, Provider<ManagerFactory> windowHelperFactoryProvider2, Provider<PrefsFactory> prefferProvider2, Provider<MenuActionHandler> actionManagerProvider2, Provider<PackageCache> cacheManagerProvider2) {
    this.appActionResolversFactoryProvider2 = appActionResolversFactoryProvider2;
    this.windowHelperFactoryProvider2 = windowHelperFactoryProvider2;
    this.prefferProvider2 = prefferProvider2;
    this.actionManagerProvider2 = actionManagerProvider2;
    this.cacheManagerProvider2 = cacheManagerProvider2;
  }

  /**
   * The arguments must follow the constructor's order, since they are handed on position by
   * position.
   */
  public static MembersInjector<AccountListFragment> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider2, Provider<ManagerFactory> windowHelperFactoryProvider2, Provider<PrefsFactory> prefferProvider2, Provider<MenuActionHandler> actionManagerProvider2, Provider<PackageCache> cacheManagerProvider2) {
    return new AccountListFragment_MembersInjector(appActionResolversFactoryProvider2, windowHelperFactoryProvider2, prefferProvider2, actionManagerProvider2, cacheManagerProvider2);
  }

  @Override
  public void injectMembers(AccountListFragment instance) {
    // Each field gets a value from a fresh get call for every fragment injected. The PrefsFactory
    // from prefferProvider2 is stored in the field named eventBus.
    instance.appActionResolversFactory = appActionResolversFactoryProvider2.get();
    instance.windowHelperFactory = windowHelperFactoryProvider2.get();
    instance.eventBus = prefferProvider2.get();
    instance.actionManager = actionManagerProvider2.get();
    instance.cacheManager = cacheManagerProvider2.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.deposits.accountlist.InvestNewDepositAccountListFragment.cacheManager")
  public static void injectCacheManager(AccountListFragment instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
