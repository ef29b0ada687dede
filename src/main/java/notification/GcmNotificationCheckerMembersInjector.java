/*
 * Implements Dagger's MembersInjector for GcmNotificationChecker. It holds one provider for each
 * @Inject field. injectMembers takes one value from each provider and assigns it through a static
 * helper, and those helpers can also be called on their own to set a single field.
 */
package notification;

import app.cache.PackageCache;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GcmNotificationCheckerMembersInjector implements MembersInjector<GcmNotificationChecker> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * Private; instances come only from create.
   */
  private GcmNotificationCheckerMembersInjector(Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<GcmNotificationChecker> create(
      Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new GcmNotificationCheckerMembersInjector(sessionInfoProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(GcmNotificationChecker instance) {
    // sessionInfo is assigned before cacheManager, and each provider is queried once per call.
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.actions.GCMNotificationChecker.sessionInfo")
  public static void injectSessionInfo(GcmNotificationChecker instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.actions.GCMNotificationChecker.cacheManager")
  public static void injectCacheManager(GcmNotificationChecker instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
