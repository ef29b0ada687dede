/*
 * Injects six fields of InvestSlidingMenuFragment for Dagger: four that the fragment does not
 * declare itself, plus its own sessionInfo and inactivityMonitor. injectMembers writes all six on
 * each call, while the two static injectors can set only the fragment's own fields. Instances come
 * only from create, since the constructor is private.
 */
package app.slidingmenu2;

import dagger.internal.Provider;
import app.window.ManagerFactory;
import app.action.ActionResolversFactory;
import app.inactivity2.InactivityMonitor;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestSlidingMenuFragmentMembersInjector implements MembersInjector<InvestSlidingMenuFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> prefferProvider;

  /**
   * Supplies actionManager, whose accept method openItem calls with a DynamicActionVisitor for
   * each DynamicMenuItem click.
   */
  public final Provider<MenuActionHandler> actionManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<InactivityMonitor> inactivityMonitorProvider;

  private InvestSlidingMenuFragmentMembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<MenuActionHandler> actionManagerProvider, Provider<ProfileManager> sessionInfoProvider, Provider<InactivityMonitor> inactivityMonitorProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.inactivityMonitorProvider = inactivityMonitorProvider;
  }

  public static MembersInjector<InvestSlidingMenuFragment> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<MenuActionHandler> actionManagerProvider, Provider<ProfileManager> sessionInfoProvider, Provider<InactivityMonitor> inactivityMonitorProvider) {
      return new InvestSlidingMenuFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, actionManagerProvider, sessionInfoProvider, inactivityMonitorProvider);
  }

  @Override
  public void injectMembers(InvestSlidingMenuFragment instance) {
    // Each call asks every provider again, so scoped bindings yield their shared instance and
    // unscoped ones a fresh object.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    // The PrefsFactory from prefferProvider is written to the field named eventBus.
    instance.eventBus = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    // sessionInfo and inactivityMonitor must be set before logout's callbacks,
    // forwardWindowMessage or handleBack run, as the fragment dereferences them without a null
    // check.
    instance.sessionInfo = sessionInfoProvider.get();
    instance.inactivityMonitor = inactivityMonitorProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuFragment.sessionInfo")
  public static void injectSessionInfo(InvestSlidingMenuFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuFragment.inactivityMonitor")
  public static void injectInactivityMonitor(InvestSlidingMenuFragment instance, InactivityMonitor inactivityMonitor) {
    instance.inactivityMonitor = inactivityMonitor;
  }
}
