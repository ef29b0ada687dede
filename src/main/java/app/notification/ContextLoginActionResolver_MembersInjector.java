package app.notification;

import a.eg.l;
import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContextLoginActionResolver_MembersInjector implements MembersInjector<ContextLoginActionResolver> {
    public final l<ProfileManager> sessionInfoProvider;

    public final l<InactivityMonitor> inactivityMonitorProvider;

    /**
     * Private, so instances are made only through create.
     */
    private ContextLoginActionResolver_MembersInjector(l<ProfileManager> sessionInfoProvider,
            l<InactivityMonitor> inactivityMonitorProvider) {
        this.sessionInfoProvider = sessionInfoProvider;
        this.inactivityMonitorProvider = inactivityMonitorProvider;
    }

    public static MembersInjector<ContextLoginActionResolver> create(l<ProfileManager> sessionInfoProvider,
            l<InactivityMonitor> inactivityMonitorProvider) {
        return new ContextLoginActionResolver_MembersInjector(sessionInfoProvider, inactivityMonitorProvider);
    }

    @Override
    public void injectMembers(ContextLoginActionResolver instance) {
        // Both fields are set on every call, session info first.
        injectSessionInfo(instance, sessionInfoProvider.get());
        injectInactivityMonitor(instance, inactivityMonitorProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.login.ContextLoginActionResolver.sessionInfo")
    public static void injectSessionInfo(ContextLoginActionResolver instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.login.ContextLoginActionResolver.inactivityMonitor")
    public static void injectInactivityMonitor(ContextLoginActionResolver instance,
            InactivityMonitor inactivityMonitor) {
        instance.inactivityMonitor = inactivityMonitor;
    }
}
