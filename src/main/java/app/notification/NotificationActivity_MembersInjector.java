/*
 * Injects four dependencies into a NotificationActivity from providers supplied to create. Each
 * injectMembers call asks every provider once and assigns the values in a fixed order: the
 * inactivity monitor, the dynamic action resolver, the profile manager and then the package cache.
 * The activity's field names differ from the provider names, as noted at each assignment below.
 */
package app.notification;

import dagger.internal.Provider;
import app.action5.DynamicActionResolver;
import app.cache.PackageCache;
import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
    public final Provider<InactivityMonitor> inactivityMonitorProvider;

    public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    public final Provider<PackageCache> cacheManagerProvider;

    /**
     * Private. The four providers must be passed in the order that create declares, and their
     * distinct types enforce that order.
     */
    private NotificationActivity_MembersInjector(Provider<InactivityMonitor> inactivityMonitorProvider,
            Provider<DynamicActionResolver> dynamicActionResolverProvider,
            Provider<ProfileManager> sessionInfoProvider, Provider<PackageCache> cacheManagerProvider) {
        this.inactivityMonitorProvider = inactivityMonitorProvider;
        this.dynamicActionResolverProvider = dynamicActionResolverProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static MembersInjector<NotificationActivity> create(
            Provider<InactivityMonitor> inactivityMonitorProvider,
            Provider<DynamicActionResolver> dynamicActionResolverProvider,
            Provider<ProfileManager> sessionInfoProvider, Provider<PackageCache> cacheManagerProvider) {
        return new NotificationActivity_MembersInjector(inactivityMonitorProvider, dynamicActionResolverProvider, sessionInfoProvider, cacheManagerProvider);
    }

    @Override
    public void injectMembers(NotificationActivity instance) {
        // The inactivity monitor is written straight into the inactivityTimer field. There is no
        // static inject method for it, so it cannot be set on its own through this class.
        instance.inactivityTimer = inactivityMonitorProvider.get();
        injectDynamicActionResolver(instance, dynamicActionResolverProvider.get());
        injectSessionInfo(instance, sessionInfoProvider.get());
        injectCacheManager(instance, cacheManagerProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity.dynamicActionResolver")
    public static void injectDynamicActionResolver(NotificationActivity instance,
            DynamicActionResolver dynamicActionResolver) {
        // The resolver is stored in the activity's actionContext field.
        instance.actionContext = dynamicActionResolver;
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity.sessionInfo")
    public static void injectSessionInfo(NotificationActivity instance, ProfileManager sessionInfo) {
        // The profile manager is stored in the profileManager field.
        instance.profileManager = sessionInfo;
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity.cacheManager")
    public static void injectCacheManager(NotificationActivity instance, PackageCache cacheManager) {
        // The package cache is stored in the profileStore field.
        instance.profileStore = cacheManager;
    }
}
