/*
 * Fills the three injected fields of a BaseLogoutActionResolver from Dagger providers. The
 * instance holds one provider per field. injectMembers asks each provider for a value and assigns
 * it through the matching static inject method, in the order manager, monitor, sessionInfo. The
 * static methods can also be called alone to set a single field. create takes Dagger providers
 * directly, while createFromProviders first adapts javax.inject providers.
 */
package app.logout;

import dagger.MembersInjector;
import dagger.internal.Providers;

import app.cache.PackageCache;
import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;
import app.window.ManagerHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseLogoutActionResolver_MembersInjector<V extends ManagerHolder> implements MembersInjector<BaseLogoutActionResolver<V>> {
  public final dagger.internal.Provider<PackageCache> managerProvider;

  public final dagger.internal.Provider<InactivityMonitor> monitorProvider;

  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public BaseLogoutActionResolver_MembersInjector(dagger.internal.Provider<PackageCache> managerProvider,
      dagger.internal.Provider<InactivityMonitor> monitorProvider, dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.managerProvider = managerProvider;
    this.monitorProvider = monitorProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  /**
   * V only carries the generic instance type through; none of the providers depends on it.
   */
  public static <V extends ManagerHolder> MembersInjector<BaseLogoutActionResolver<V>> create(
      dagger.internal.Provider<PackageCache> managerProvider, dagger.internal.Provider<InactivityMonitor> monitorProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new BaseLogoutActionResolver_MembersInjector<V>(managerProvider, monitorProvider, sessionInfoProvider);
  }

  /**
   * Takes javax.inject.Provider instances and passes each through Providers.asDaggerProvider before building the
   * injector.
   */
  public static <V extends ManagerHolder> MembersInjector<BaseLogoutActionResolver<V>> createFromProviders(
      Provider<PackageCache> managerProvider, Provider<InactivityMonitor> monitorProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new BaseLogoutActionResolver_MembersInjector<V>(
        Providers.asDaggerProvider(managerProvider),
        Providers.asDaggerProvider(monitorProvider),
        Providers.asDaggerProvider(sessionInfoProvider));
  }

  /**
   * Calls get() on each provider on every run, so whether instances share objects or receive fresh
   * ones depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(BaseLogoutActionResolver<V> instance) {
    injectManager(instance, managerProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  /**
   * The assignment is a direct write to the public field, so it replaces any value set earlier.
   */
  @InjectedFieldSignature("eu.pelravex.android.finance.modules.common.logout.BaseLogoutActionResolver.manager")
  public static <V extends ManagerHolder> void injectManager(BaseLogoutActionResolver<V> instance,
      PackageCache manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.modules.common.logout.BaseLogoutActionResolver.monitor")
  public static <V extends ManagerHolder> void injectMonitor(BaseLogoutActionResolver<V> instance,
      InactivityMonitor monitor) {
    instance.monitor = monitor;
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.modules.common.logout.BaseLogoutActionResolver.sessionInfo")
  public static <V extends ManagerHolder> void injectSessionInfo(BaseLogoutActionResolver<V> instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
