/*
 * Fills a GenericDetailsFragment's injected fields from six Dagger providers. create wraps the
 * providers. injectMembers calls get on each provider at injection time and assigns the results,
 * covering the four fields the fragment inherits plus the receipt store and profile manager it
 * declares.
 */
package app.details;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.receipt.ReceiptStore;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GenericDetailsFragment_MembersInjector implements MembersInjector<GenericDetailsFragment> {
  public final Provider<ActionResolversFactory> appActionResolversProvider;

  public final Provider<ManagerFactory> windowHelperProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<MenuActionHandler> actionManagerProvider;

  public final Provider<ReceiptStore> receiptProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  private GenericDetailsFragment_MembersInjector(
      Provider<ActionResolversFactory> appActionResolversProvider,
      Provider<ManagerFactory> windowHelperProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<MenuActionHandler> actionManagerProvider,
      Provider<ReceiptStore> receiptProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.appActionResolversProvider = appActionResolversProvider;
    this.windowHelperProvider = windowHelperProvider;
    this.prefferProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.receiptProvider = receiptProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  /**
   * The only way to build an instance, since the constructor is private; the providers are kept as
   * given.
   */
  public static MembersInjector<GenericDetailsFragment> create(
      Provider<ActionResolversFactory> appActionResolversProvider,
      Provider<ManagerFactory> windowHelperProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<MenuActionHandler> actionManagerProvider,
      Provider<ReceiptStore> receiptProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new GenericDetailsFragment_MembersInjector(
        appActionResolversProvider,
        windowHelperProvider,
        prefferProvider,
        actionManagerProvider,
        receiptProvider,
        sessionInfoProvider);
  }

  @Override
  public void injectMembers(GenericDetailsFragment instance) {
    // Each get runs on every injection, so whether fragments share an instance depends on what the
    // provider returns for repeated calls.
    instance.appActionResolversFactory = appActionResolversProvider.get();
    instance.windowHelperFactory = windowHelperProvider.get();
    // The PrefsFactory provider fills the field named eventBus.
    instance.eventBus = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    instance.receiptRepository = receiptProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
  }

  /**
   * Sets only the receipt store, for callers that inject just that one field.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.genericdetails.GenericDetailsFragment.receiptProvider")
  public static void injectReceiptProvider(
      GenericDetailsFragment instance, ReceiptStore receiptProvider) {
    instance.receiptRepository = receiptProvider;
  }

  /**
   * Sets only the profile manager, which the fragment's ready checks read.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.genericdetails.GenericDetailsFragment.sessionInfo")
  public static void injectSessionInfo(
      GenericDetailsFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
