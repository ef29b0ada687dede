/*
 * Injects the session profile manager and the inactivity monitor into a ContextLoginActionResolver
 * from two providers. create builds the injector. Each injectMembers call asks each provider once
 * and writes the values straight into the target's public fields, session info first.
 */
package app.notification;

import dagger.internal.Provider;
import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContextLoginActionResolver_MembersInjector implements MembersInjector<ContextLoginActionResolver> {
    /**
     * Queried once per injectMembers call. The value is not cached here.
     */
    public final Provider<ProfileManager> sessionInfoProvider;

    public final Provider<InactivityMonitor> inactivityMonitorProvider;

    /**
     * Private, so instances come only from create.
     */
    private ContextLoginActionResolver_MembersInjector(Provider<ProfileManager> sessionInfoProvider,
            Provider<InactivityMonitor> inactivityMonitorProvider) {
        this.sessionInfoProvider = sessionInfoProvider;
        this.inactivityMonitorProvider = inactivityMonitorProvider;
    }

    public static MembersInjector<ContextLoginActionResolver> create(Provider<ProfileManager> sessionInfoProvider,
            Provider<InactivityMonitor> inactivityMonitorProvider) {
        return new ContextLoginActionResolver_MembersInjector(sessionInfoProvider, inactivityMonitorProvider);
    }

    @Override
    public void injectMembers(ContextLoginActionResolver instance) {
        injectSessionInfo(instance, sessionInfoProvider.get());
        injectInactivityMonitor(instance, inactivityMonitorProvider.get());
    }

    /**
     * Each static method can set one field on its own without the providers. injectMembers calls
     * both of them.
     */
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
