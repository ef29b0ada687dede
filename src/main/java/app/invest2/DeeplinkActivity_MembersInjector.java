/*
 * Dagger members injector for DeeplinkActivity: create stores the two providers, and injectMembers
 * asks each for a value and writes it into the activity, the InactivityMonitor straight into
 * inactivityTimer and the ProfileManager through injectSessionInfo. The static injectSessionInfo
 * can also be called alone to set just that field.
 */
package app.invest2;

import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.invest.ui.DeeplinkActivity;

@DaggerGenerated
@QualifierMetadata
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  public final dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider;

  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  private DeeplinkActivity_MembersInjector(dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.inactivityMonitorProvider = inactivityMonitorProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(
      dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new DeeplinkActivity_MembersInjector(inactivityMonitorProvider, sessionInfoProvider);
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.DeeplinkActivity.sessionInfo")
  public static void injectSessionInfo(DeeplinkActivity instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // The providers are queried on every injectMembers call, so whether the activity gets a shared
    // or a new object depends on how each type is bound.
    instance.inactivityTimer = inactivityMonitorProvider.get();
    injectSessionInfo(instance, sessionInfoProvider.get());
  }
}
