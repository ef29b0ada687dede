/*
 * Dagger members injector for SubMenuTilesFragment. It keeps one provider per injected field, and
 * on injectMembers it fetches a value from each and assigns it to the fragment's public fields.
 * The type parameter only carries the fragment's screen type through; none of the providers depend
 * on it.
 */
package app.tiles;

import dagger.internal.Provider;

import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.action.ActionResolversFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubMenuTilesFragmentInjector<T extends SubMenuScreen> implements dagger.MembersInjector<SubMenuTilesFragment<T>> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<MenuActionHandler> actionManagerProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private SubMenuTilesFragmentInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider, Provider<MenuActionHandler> actionManagerProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  public static <T extends SubMenuScreen> dagger.MembersInjector<SubMenuTilesFragment<T>> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider, Provider<MenuActionHandler> actionManagerProvider) {
    return new SubMenuTilesFragmentInjector<T>(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, sessionInfoProvider, actionManagerProvider);
  }

  @Override
  public void injectMembers(SubMenuTilesFragment<T> instance) {
    // Only actionManager is declared in SubMenuTilesFragment; the other four assigned fields are
    // inherited members.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.eventBus = prefferProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
    instance.actionManager = actionManagerProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.tiles.DynamicTilesFragment.actionManager")
  public static <T extends SubMenuScreen> void injectActionManager(SubMenuTilesFragment<T> instance, MenuActionHandler actionManager) {
    instance.actionManager = actionManager;
  }
}
