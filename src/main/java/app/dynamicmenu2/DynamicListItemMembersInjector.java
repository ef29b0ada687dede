/*
 * Dagger members injector for DynamicListItem. create wraps one provider per injected field.
 * injectMembers takes one instance from each provider per call and assigns it through the static
 * inject methods, cacheManager first and then sessionInfo. The static methods can also set a
 * single field directly, without a provider.
 */
package app.dynamicmenu2;

import app.cache.PackageCache;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DynamicListItemMembersInjector implements dagger.MembersInjector<DynamicListItem> {
  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  /**
   * Private, so instances come only from create.
   */
  private DynamicListItemMembersInjector(
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static dagger.MembersInjector<DynamicListItem> create(
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new DynamicListItemMembersInjector(cacheManagerProvider, sessionInfoProvider);
  }

  @Override
  public void injectMembers(DynamicListItem instance) {
    // The providers are queried again on every call, so whether items share an instance depends on
    // the provider's scope.
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.DynamicListItem.cacheManager")
  public static void injectCacheManager(DynamicListItem instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.DynamicListItem.sessionInfo")
  public static void injectSessionInfo(DynamicListItem instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
