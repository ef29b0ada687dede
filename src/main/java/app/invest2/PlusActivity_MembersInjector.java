/*
 * Dagger members injector for PlusActivity: create stores providers for the InactivityMonitor and
 * the ProfileManager, and injectMembers reads one value from each, assigning the first to
 * inactivityTimer directly and the second through injectSessionInfo. That static method also sets
 * sessionInfo by itself when called outside injectMembers.
 */
package app.invest2;

import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.invest.ui.PlusActivity;

@DaggerGenerated
@QualifierMetadata
public final class PlusActivity_MembersInjector implements MembersInjector<PlusActivity> {
  public final dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider;

  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  private PlusActivity_MembersInjector(dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.inactivityMonitorProvider = inactivityMonitorProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<PlusActivity> create(
      dagger.internal.Provider<InactivityMonitor> inactivityMonitorProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new PlusActivity_MembersInjector(inactivityMonitorProvider, sessionInfoProvider);
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.PlusActivity.sessionInfo")
  public static void injectSessionInfo(PlusActivity instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @Override
  public void injectMembers(PlusActivity instance) {
    // inactivityTimer is set before sessionInfo, and both providers are asked again on each
    // injectMembers call.
    instance.inactivityTimer = inactivityMonitorProvider.get();
    injectSessionInfo(instance, sessionInfoProvider.get());
  }
}
