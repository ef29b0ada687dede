/*
 * Dagger-generated members injector that sets DynamicMenuItemHelper's two @Inject fields from
 * providers. injectMembers fills both fields at once, while the static injectSessionInfo and
 * injectCacheManager each set one field to a value the caller supplies.
 */
package app.dynamiclist;

import app.cache.PackageCache;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DynamicMenuItemHelperFactory implements dagger.MembersInjector<DynamicMenuItemHelper> {
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private DynamicMenuItemHelperFactory(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(DynamicMenuItemHelper instance) {
    // Each call asks the provider again, so whether the helper gets a shared or a fresh object
    // depends on how the provider is bound.
    instance.sessionInfo = sessionInfoProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
  }

  public static dagger.MembersInjector<DynamicMenuItemHelper> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider) {
    return new DynamicMenuItemHelperFactory(sessionInfoProvider, cacheManagerProvider);
  }

  /**
   * The annotation string records which field this setter targets.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.DynamicMenuItemHelper.sessionInfo")
  public static void injectSessionInfo(DynamicMenuItemHelper instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.DynamicMenuItemHelper.cacheManager")
  public static void injectCacheManager(
      DynamicMenuItemHelper instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
