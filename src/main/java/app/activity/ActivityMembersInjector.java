/*
 * Dagger members injector that fills three fields of MobileBankingFragmentActivity from the
 * providers passed to create. injectMembers asks each provider for one value per call and writes
 * inactivityTimer, startupHelper and themeProvider in that order. The two static helpers each
 * write a single field from a value the caller already holds, without going through a provider.
 */
package app.activity;

import app.activation.hooks.ActivationActivityHook;
import app.inactivity2.InactivityMonitor;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.storage.ThemeStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;

@DaggerGenerated
@QualifierMetadata
public final class ActivityMembersInjector implements MembersInjector<MobileBankingFragmentActivity> {
  /**
   * Supplies inactivityTimer each time injectMembers runs.
   */
  public final Provider<InactivityMonitor> inactivityMonitorProvider;

  /**
   * Feeds the activity's startupHelper field, whatever its name suggests.
   */
  public final Provider<ActivationActivityHook> slidingMenuEnablerProvider;

  /**
   * Supplies themeProvider during injectMembers.
   */
  public final Provider<ThemeStorage> themePreferencesProvider;

  private ActivityMembersInjector(Provider<InactivityMonitor> inactivityMonitorProvider,
      Provider<ActivationActivityHook> slidingMenuEnablerProvider,
      Provider<ThemeStorage> themePreferencesProvider) {
    this.inactivityMonitorProvider = inactivityMonitorProvider;
    this.slidingMenuEnablerProvider = slidingMenuEnablerProvider;
    this.themePreferencesProvider = themePreferencesProvider;
  }

  /**
   * The constructor is private, so create is the only way in; it only stores the three providers
   * and asks none of them for a value yet.
   */
  public static MembersInjector<MobileBankingFragmentActivity> create(
      Provider<InactivityMonitor> inactivityMonitorProvider,
      Provider<ActivationActivityHook> slidingMenuEnablerProvider,
      Provider<ThemeStorage> themePreferencesProvider) {
    return new ActivityMembersInjector(inactivityMonitorProvider, slidingMenuEnablerProvider, themePreferencesProvider);
  }

  @Override
  public void injectMembers(MobileBankingFragmentActivity instance) {
    // Providers are queried here on every call, not at create, so each injection takes whatever
    // the providers return at that moment.
    instance.inactivityTimer = inactivityMonitorProvider.get();
    instance.startupHelper = slidingMenuEnablerProvider.get();
    instance.themeProvider = themePreferencesProvider.get();
  }

  /**
   * Writes startupHelper, the same field injectMembers fills from slidingMenuEnablerProvider,
   * using a value the caller passes in.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity.slidingMenuEnabler")
  public static void injectSlidingMenuEnabler(MobileBankingFragmentActivity instance,
    ActivationActivityHook slidingMenuEnabler) {
    instance.startupHelper = slidingMenuEnabler;
  }

  /**
   * Writes themeProvider directly, for callers that already hold a ThemeStorage.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity.themePreferences")
  public static void injectThemePreferences(MobileBankingFragmentActivity instance,
      ThemeStorage themePreferences) {
    instance.themeProvider = themePreferences;
  }
}
