/*
 * Dagger members injector for InvestProfileListItem's two @Inject fields, built only through
 * create. injectMembers fetches each value once with get(), so whether items share instances
 * depends on the providers' scope.
 */
package app.invest.profile;

import app.cache.PackageCache;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestProfileListItemMembersInjector implements MembersInjector<InvestProfileListItem> {
  // Supplies the sessionInfo field.
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  // Private constructor; its argument order matches create.
  private InvestProfileListItemMembersInjector(Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<InvestProfileListItem> create(
      Provider<ProfileManager> sessionInfoProvider, Provider<PackageCache> cacheManagerProvider) {
    return new InvestProfileListItemMembersInjector(sessionInfoProvider, cacheManagerProvider);
  }

  // Assigns sessionInfo first, then cacheManager; a null instance fails on the first assignment.
  @Override
  public void injectMembers(InvestProfileListItem instance) {
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  // Static setter for sessionInfo alone.
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.InvestProfileListItem.sessionInfo")
  public static void injectSessionInfo(InvestProfileListItem instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  // Static setter for cacheManager alone.
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.InvestProfileListItem.cacheManager")
  public static void injectCacheManager(InvestProfileListItem instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
