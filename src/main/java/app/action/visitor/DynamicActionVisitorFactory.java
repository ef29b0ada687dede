/*
 * Dagger member injector for DynamicActionVisitor. create wraps two providers, and injectMembers
 * asks each for a value on every call and writes it into the visitor's sessionInfo and
 * inactivityMonitor fields. The static inject methods set one field each from a value already
 * obtained. The constructor is private, so create is the only way to build it.
 */
package app.action.visitor;

import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DynamicActionVisitorFactory implements MembersInjector<DynamicActionVisitor> {
  private final Provider<ProfileManager> sessionInfoProvider;

  private final Provider<InactivityMonitor> inactivityMonitorProvider;

  private DynamicActionVisitorFactory(Provider<ProfileManager> sessionInfoProvider,
      Provider<InactivityMonitor> inactivityMonitorProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.inactivityMonitorProvider = inactivityMonitorProvider;
  }

  public static MembersInjector<DynamicActionVisitor> create(
      Provider<ProfileManager> sessionInfoProvider,
      Provider<InactivityMonitor> inactivityMonitorProvider) {
    return new DynamicActionVisitorFactory(sessionInfoProvider, inactivityMonitorProvider);
  }

  @Override
  public void injectMembers(DynamicActionVisitor instance) {
    // get is called on every injection, so whether visitors share these objects depends on how the
    // providers are bound.
    instance.sessionInfo = sessionInfoProvider.get();
    instance.inactivityMonitor = inactivityMonitorProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.logic.action.visitor.DefaultDynamicActionVisitor.sessionInfo")
  public static void injectSessionInfo(DynamicActionVisitor instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.logic.action.visitor.DefaultDynamicActionVisitor.inactivityMonitor")
  public static void injectInactivityMonitor(DynamicActionVisitor instance,
      InactivityMonitor inactivityMonitor) {
    instance.inactivityMonitor = inactivityMonitor;
  }
}
