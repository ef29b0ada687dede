/*
 * Dagger members injector for DynamicListFragment. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the fragment. Four fields are
 * filled, so a fragment is fully wired only after injectMembers has run. The constructor is
 * private, so create is the way to build an injector. injectActionManager sets only actionManager,
 * the one field DynamicListFragment itself declares with @Inject.
 */
package app.dynamiclist;

import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.action.ActionResolversFactory;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("rawtypes")
public final class DynamicListFragmentMembersInjector<T extends ListLogic> implements
		dagger.MembersInjector<DynamicListFragment<T>> {
  public final dagger.internal.Provider<ActionResolversFactory> appActionResolversProvider;

  public final dagger.internal.Provider<ManagerFactory> windowHelperProvider;

  public final dagger.internal.Provider<PrefsFactory> preferenceProvider;

  public final dagger.internal.Provider<MenuActionHandler> actionManagerProvider;

  private DynamicListFragmentMembersInjector(
      dagger.internal.Provider<ActionResolversFactory> appActionResolversProvider,
      dagger.internal.Provider<ManagerFactory> windowHelperProvider,
      dagger.internal.Provider<PrefsFactory> preferenceProvider,
      dagger.internal.Provider<MenuActionHandler> actionManagerProvider) {
    this.appActionResolversProvider = appActionResolversProvider;
    this.windowHelperProvider = windowHelperProvider;
    this.preferenceProvider = preferenceProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static <T extends ListLogic> dagger.MembersInjector<DynamicListFragment<T>> create(
      dagger.internal.Provider<ActionResolversFactory> appActionResolversProvider,
      dagger.internal.Provider<ManagerFactory> windowHelperProvider,
      dagger.internal.Provider<PrefsFactory> preferenceProvider,
      dagger.internal.Provider<MenuActionHandler> actionManagerProvider) {
    return new DynamicListFragmentMembersInjector<T>(
        appActionResolversProvider,
        windowHelperProvider,
        preferenceProvider,
        actionManagerProvider);
  }

  @Override
  public void injectMembers(DynamicListFragment<T> instance) {
    // Each get() call happens once per injection, so whether instances are shared between
    // fragments depends on how each provider is bound.
    instance.appActionResolversFactory = appActionResolversProvider.get();
    instance.windowHelperFactory = windowHelperProvider.get();
    // The PrefsFactory from preferenceProvider is stored in the eventBus field.
    instance.eventBus = preferenceProvider.get();
    instance.actionManager = actionManagerProvider.get();
  }

  /**
   * Sets actionManager alone, without touching the other three fields or calling any provider.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicListFragment.actionManager")
  public static <T extends ListLogic> void injectActionManager(
      DynamicListFragment<T> instance, MenuActionHandler actionManager) {
    instance.actionManager = actionManager;
  }
}
