/*
 * Dagger members injector for AccountListFragment. It keeps five providers, and injectMembers
 * takes one instance from each and writes it into the fragment's fields, while
 * injectMoneyFormatter sets only the formatter. The PrefsFactory from prefferProvider is written
 * to the field named eventBus.
 */
package app.account;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.format.MoneyFormatter;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestAccountListFragmentMembersInjector implements MembersInjector<AccountListFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<MenuActionHandler> actionManagerProvider;

  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private InvestAccountListFragmentMembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider, Provider<MenuActionHandler> actionManagerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Static factory behind the private constructor; the arguments must stay in this order because
   * each provider fills a fixed field.
   */
  public static MembersInjector<AccountListFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider, Provider<MenuActionHandler> actionManagerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new InvestAccountListFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, actionManagerProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountListFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    // The value is whatever prefferProvider yields, a PrefsFactory, so the fragment's eventBus
    // field must have a type that accepts it.
    instance.eventBus = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  /**
   * Sets only moneyFormatter and leaves the other four injected fields untouched.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.InvestAccountListFragment.moneyFormatter")
  public static void injectMoneyFormatter(AccountListFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
