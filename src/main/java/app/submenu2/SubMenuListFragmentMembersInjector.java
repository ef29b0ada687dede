/*
 * Fills the injected fields of a SubMenuListFragment from five providers. create stores the
 * providers. Each injectMembers call asks every provider for a value again, so the provider
 * decides whether a fragment gets a shared or a fresh object. injectSessionInfo writes only the
 * session field and needs no injector instance.
 */
package app.submenu2;

import app.menu.MenuActionHandler;
import app.action.ActionResolversFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubMenuListFragmentMembersInjector implements MembersInjector<SubMenuListFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> preferencesProvider;

  public final Provider<MenuActionHandler> actionManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  /**
   * The constructor is private; instances are obtained through create, which takes its arguments
   * in the same order.
   */
  private SubMenuListFragmentMembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<MenuActionHandler> actionManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.preferencesProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<SubMenuListFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<MenuActionHandler> actionManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new SubMenuListFragmentMembersInjector(
        appActionResolversFactoryProvider,
        windowHelperFactoryProvider,
        prefferProvider,
        actionManagerProvider,
        sessionInfoProvider);
  }

  @Override
  public void injectMembers(SubMenuListFragment instance) {
    // Fields are assigned in the order the providers were given. Each provider's get() runs once
    // for each fragment injected.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    // The value from the PrefsFactory provider is stored in the fragment field named eventBus.
    instance.eventBus = preferencesProvider.get();
    instance.actionManager = actionManagerProvider.get();
    // The fragment's click handler later passes this field to DemoAwareActionHandler. It must
    // therefore be set before any item is clicked.
    instance.sessionInfo = sessionInfoProvider.get();
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.submenu.SubMenuListFragment.sessionInfo")
  public static void injectSessionInfo(SubMenuListFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
