package app.dynamicmenu2;

import app.actions.ActionResolversFactory;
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

/**
 * Fills the injectable fields of InvestDynamicStartDialogFragment from the held sources. There are
 * two separate PrefsFactory sources: prefferProvider feeds basePreffer and prefferProvider2 feeds
 * preffer. Swapping them still compiles but hands each field the other instance.
 */
@DaggerGenerated
@QualifierMetadata
public final class DynamicStartDialogInjector implements a.dg.b<InvestDynamicStartDialogFragment> {
  public final a.eg.l<ActionResolversFactory> appActionResolversProvider;

  public final a.eg.l<ManagerFactory> windowHelperFactoryProvider;

  public final a.eg.l<PrefsFactory> prefferProvider;

  public final a.eg.l<MenuActionHandler> actionManagerProvider;

  public final a.eg.l<PackageCache> cacheManagerProvider;

  public final a.eg.l<ProfileManager> sessionInfoProvider;

  public final a.eg.l<InactivityMonitor> inactivityMonitorProvider;

  public final a.eg.l<PrefsFactory> prefferProvider2;

  public final a.eg.l<AppConfig> applicationInfoProvider;

  /**
   * Private, so instances come only through create. Argument order must match the field
   * assignments below.
   */
  private DynamicStartDialogInjector(
      a.eg.l<ActionResolversFactory> appActionResolversProvider,
      a.eg.l<ManagerFactory> windowHelperFactoryProvider,
      a.eg.l<PrefsFactory> prefferProvider,
      a.eg.l<MenuActionHandler> actionManagerProvider,
      a.eg.l<PackageCache> cacheManagerProvider,
      a.eg.l<ProfileManager> sessionInfoProvider,
      a.eg.l<InactivityMonitor> inactivityMonitorProvider,
      a.eg.l<PrefsFactory> prefferProvider2, a.eg.l<AppConfig> applicationInfoProvider) {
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
   * Arguments are matched by position. The two PrefsFactory arguments share a type, so passing
   * them in the wrong order is not caught at compile time.
   */
  public static a.dg.b<InvestDynamicStartDialogFragment> create(
      a.eg.l<ActionResolversFactory> appActionResolversProvider,
      a.eg.l<ManagerFactory> windowHelperFactoryProvider,
      a.eg.l<PrefsFactory> prefferProvider,
      a.eg.l<MenuActionHandler> actionManagerProvider,
      a.eg.l<PackageCache> cacheManagerProvider,
      a.eg.l<ProfileManager> sessionInfoProvider,
      a.eg.l<InactivityMonitor> inactivityMonitorProvider,
      a.eg.l<PrefsFactory> prefferProvider2, a.eg.l<AppConfig> applicationInfoProvider) {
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

  /**
   * The signature string names the target field by its full location. Keep it in step with the
   * fragment if that field is renamed or moved.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.applicationInfo")
  public static void injectApplicationInfo(InvestDynamicStartDialogFragment instance,
      AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.cacheManager")
  public static void injectCacheManager(InvestDynamicStartDialogFragment instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.inactivityMonitor")
  public static void injectInactivityMonitor(InvestDynamicStartDialogFragment instance,
      InactivityMonitor inactivityMonitor) {
    instance.inactivityMonitor = inactivityMonitor;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.preffer")
  public static void injectPreffer(InvestDynamicStartDialogFragment instance, PrefsFactory preffer) {
    instance.preffer = preffer;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.InvestDynamicStartDialogFragment.sessionInfo")
  public static void injectSessionInfo(InvestDynamicStartDialogFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  /**
   * The first four fields are assigned directly and the rest through the static helpers. get() is
   * called on every source at each injection, so re-injecting a fragment stores whatever the
   * sources return at that moment.
   */
  @Override
  public void injectMembers(InvestDynamicStartDialogFragment instance) {
    instance.appActionResolversFactory = appActionResolversProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.basePreffer = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectInactivityMonitor(instance, inactivityMonitorProvider.get());
    injectPreffer(instance, prefferProvider2.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }
}
