/*
 * Sets the two injected fields of a NotificationListItem from Dagger providers. create wraps the
 * providers. On each call injectMembers asks each provider for a value, then assigns sessionInfo
 * first and cacheManager second through the static inject methods. Those methods can also be
 * called alone to set a single field.
 */
package app.notifications;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationListItemMembersInjector implements dagger.MembersInjector<NotificationListItem> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private NotificationListItemMembersInjector(Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(NotificationListItem instance) {
    // Calls get on every injection, so whether items share instances depends on the providers'
    // scoping.
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static dagger.MembersInjector<NotificationListItem> create(
      Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new NotificationListItemMembersInjector(sessionInfoProvider, cacheManagerProvider);
  }

  /**
   * Assigns the field directly, with no null check.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.list.NotificationListItem.cacheManager")
  public static void injectCacheManager(NotificationListItem instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.list.NotificationListItem.sessionInfo")
  public static void injectSessionInfo(NotificationListItem instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
