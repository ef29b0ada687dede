/*
 * Dagger members injector for InvestProfileListFragment, with one provider for each of its six
 * injected fields, built only through create. injectMembers reads every provider once with get()
 * and stores the values. Four fields are assigned directly: appActionResolversFactory,
 * windowHelperFactory, eventBus and actionManager. cacheManager and sessionInfo go through static
 * setters. Whether instances are shared between fragments depends on each provider's scope.
 */
package app.invest.profile;

import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestProfileListFragmentMembersInjector implements MembersInjector<InvestProfileListFragment> {
  // Supplies the appActionResolversFactory field.
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  // Supplies the windowHelperFactory field.
  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  // Supplies the PrefsFactory that injectMembers stores in the eventBus field.
  public final Provider<PrefsFactory> prefferProvider;

  // Supplies the actionManager field.
  public final Provider<MenuActionHandler> actionManagerProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  // Private constructor; the parameter order is the same as in create and must stay aligned with
  // it.
  private InvestProfileListFragmentMembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider,
      Provider<MenuActionHandler> actionManagerProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  // Only way to build the injector; it passes the six providers through unchanged.
  public static MembersInjector<InvestProfileListFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider,
      Provider<MenuActionHandler> actionManagerProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new InvestProfileListFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, actionManagerProvider, cacheManagerProvider, sessionInfoProvider);
  }

  // Assigns the fields in declaration order; a null instance fails on the first assignment.
  @Override
  public void injectMembers(InvestProfileListFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    // The value from prefferProvider goes into the eventBus field.
    instance.eventBus = prefferProvider.get();
    instance.actionManager = actionManagerProvider.get();
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  // Static setter for cacheManager alone, also used by injectMembers.
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.InvestProfileListFragment.cacheManager")
  public static void injectCacheManager(InvestProfileListFragment instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  // Static setter for sessionInfo alone, also used by injectMembers.
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.InvestProfileListFragment.sessionInfo")
  public static void injectSessionInfo(InvestProfileListFragment instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
