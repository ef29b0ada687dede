/*
 * Fills the dependency fields of a DynamicStartFragment through Dagger's MembersInjector contract.
 * The static create method captures nine providers, and injectMembers later pulls one value from
 * each and writes it onto the fragment. Four fields are assigned directly inside injectMembers.
 * The other five go through public static inject methods, which other code can also call to set a
 * single field. Two separate PrefsFactory providers exist: the first fills the eventBus field and
 * the second fills the preferences field.
 */
package app.dynamicmenu2;

import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.inactivity2.InactivityMonitor;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.session.AppConfig;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DynamicStartDialogInjector implements dagger.MembersInjector<DynamicStartFragment> {
  /**
   * Supplies appActionResolversFactory. Each provider field is read only inside injectMembers,
   * with one get() per injection.
   */
  public final dagger.internal.Provider<ActionResolversFactory> appActionResolversProvider;

  public final dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider;

  /**
   * First of two PrefsFactory providers; its value lands in the fragment's eventBus field, not in
   * preferences.
   */
  public final dagger.internal.Provider<PrefsFactory> prefferProvider;

  public final dagger.internal.Provider<MenuActionHandler> actionManagerProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public final dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider;

  public final dagger.internal.Provider<PrefsFactory> prefferProvider2;

  public final dagger.internal.Provider<AppConfig> applicationInfoProvider;

  /**
   * Private, so instances come only from create. It stores each provider as given without calling
   * get(), so nothing is built until injectMembers runs.
   */
  private DynamicStartDialogInjector(
      dagger.internal.Provider<ActionResolversFactory> appActionResolversProvider,
      dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
      dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<MenuActionHandler> actionManagerProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<PrefsFactory> prefferProvider2, dagger.internal.Provider<AppConfig> applicationInfoProvider) {
    this.appActionResolversProvider = appActionResolversProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.inactivityMonitorProvider = inactivityMonitorProvider;
    this.prefferProvider2 = prefferProvider2;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * The argument order must match the constructor's parameter order exactly. Two parameters share
   * the PrefsFactory type, so a swap would still compile but would route each value to the other
   * field.
   */
  public static dagger.MembersInjector<DynamicStartFragment> create(
      dagger.internal.Provider<ActionResolversFactory> appActionResolversProvider,
      dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
      dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<MenuActionHandler> actionManagerProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<PrefsFactory> prefferProvider2, dagger.internal.Provider<AppConfig> applicationInfoProvider) {
    return new DynamicStartDialogInjector(
        appActionResolversProvider,
        windowHelperFactoryProvider,
        prefferProvider,
        actionManagerProvider,
        cacheManagerProvider,
        sessionInfoProvider,
        inactivityMonitorProvider,
        prefferProvider2,
        applicationInfoProvider
    );
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.applicationInfo")
  public static void injectApplicationInfo(DynamicStartFragment instance,
      AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.cacheManager")
  public static void injectCacheManager(DynamicStartFragment instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * Despite the method and parameter names, the InactivityMonitor is stored in the fragment's
   * loginManager field.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.inactivityMonitor")
  public static void injectInactivityMonitor(DynamicStartFragment instance,
      InactivityMonitor inactivityMonitor) {
    instance.loginManager = inactivityMonitor;
  }

  /**
   * Writes the PrefsFactory into the preferences field; injectMembers passes the value from
   * prefferProvider2 here.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.preffer")
  public static void injectPreffer(DynamicStartFragment instance, PrefsFactory preffer) {
    instance.preferences = preffer;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.sessionInfo")
  public static void injectSessionInfo(DynamicStartFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  /**
   * Resolves each provider in a fixed order: first the four direct field writes, then the five
   * static helpers, so all nine fields are set once this returns. Example: after injection,
   * instance.eventBus holds prefferProvider.get() and instance.preferences holds
   * prefferProvider2.get(), from two separate get() calls.
   */
  @Override
  public void injectMembers(DynamicStartFragment instance) {
    instance.appActionResolversFactory = appActionResolversProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.eventBus = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectInactivityMonitor(instance, inactivityMonitorProvider.get());
    injectPreffer(instance, prefferProvider2.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }
}
