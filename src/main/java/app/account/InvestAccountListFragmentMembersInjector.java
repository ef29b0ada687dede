package app.account;

import a.eg.l;
import app.actionresolver.ActionResolversFactory;
import app.format.MoneyFormatter;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for AccountListFragment. The create and constructor arguments must stay in the
 * same order as the fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class InvestAccountListFragmentMembersInjector implements MembersInjector<AccountListFragment> {
  public final l<ActionResolversFactory> appActionResolversFactoryProvider;

  public final l<ManagerFactory> windowHelperFactoryProvider;

  public final l<PrefsFactory> prefferProvider;

  public final l<MenuActionHandler> actionManagerProvider;

  public final l<MoneyFormatter> moneyFormatterProvider;

  private InvestAccountListFragmentMembersInjector(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PrefsFactory> prefferProvider, l<MenuActionHandler> actionManagerProvider,
      l<MoneyFormatter> moneyFormatterProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountListFragment> create(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PrefsFactory> prefferProvider, l<MenuActionHandler> actionManagerProvider,
      l<MoneyFormatter> moneyFormatterProvider) {
    return new InvestAccountListFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, actionManagerProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountListFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.preferences = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  /**
   * The only static setter, for the one field declared on AccountListFragment itself.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.InvestAccountListFragment.moneyFormatter")
  public static void injectMoneyFormatter(AccountListFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
