/*
 * Dagger members injector for SingleFragmentActivity that fills four fields from four providers.
 * create stores the providers; injectMembers reads each one once and assigns them in a fixed
 * order: inactivityTimer, startupHelper, themeProvider and finally sessionInfo, the last through
 * the static injectSessionInfo. The startupHelper value is typed as ActivationActivityHook, the
 * interface that ActivityCallbacks implements.
 */
package app.invest2;

import app.activation.hooks.ActivationActivityHook;
import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;
import app.storage.ThemeStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;

@DaggerGenerated
@QualifierMetadata
public final class SingleFragmentActivity_MembersInjector implements MembersInjector<SingleFragmentActivity> {
  public final dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider;

  /**
   * Despite the name, this supplies the ActivationActivityHook stored in startupHelper.
   */
  public final dagger.internal.Provider<ActivationActivityHook> slidingMenuEnablerProvider;

  /**
   * Source of the ThemeStorage written to themeProvider.
   */
  public final dagger.internal.Provider<ThemeStorage> themePreferencesProvider;

  /**
   * Source of sessionInfo, which is applied last.
   */
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  private SingleFragmentActivity_MembersInjector(
      dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<ActivationActivityHook> slidingMenuEnablerProvider,
      dagger.internal.Provider<ThemeStorage> themePreferencesProvider, dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.inactivityMonitorProvider = inactivityMonitorProvider;
    this.slidingMenuEnablerProvider = slidingMenuEnablerProvider;
    this.themePreferencesProvider = themePreferencesProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<SingleFragmentActivity> create(
      dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<ActivationActivityHook> slidingMenuEnablerProvider,
      dagger.internal.Provider<ThemeStorage> themePreferencesProvider, dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new SingleFragmentActivity_MembersInjector(inactivityMonitorProvider, slidingMenuEnablerProvider, themePreferencesProvider, sessionInfoProvider);
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity.sessionInfo")
  public static void injectSessionInfo(SingleFragmentActivity instance, ProfileManager sessionInfo) {
    // Usable alone to set only sessionInfo.
    instance.sessionInfo = sessionInfo;
  }

  @Override
  public void injectMembers(SingleFragmentActivity instance) {
    instance.inactivityTimer = inactivityMonitorProvider.get();
    // Each get() runs per call, so injecting twice may hand the activity different objects when a
    // binding is unscoped.
    instance.startupHelper = slidingMenuEnablerProvider.get();
    instance.themeProvider = themePreferencesProvider.get();
    injectSessionInfo(instance, sessionInfoProvider.get());
  }
}
