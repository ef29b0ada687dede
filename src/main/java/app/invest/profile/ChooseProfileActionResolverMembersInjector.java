/*
 * Dagger members injector that fills the two @Inject fields of ChooseProfileActionResolver,
 * cacheManager and sessionInfo, from their providers. Each injectMembers call asks every provider
 * for a value with get(). Whether the same instance is reused therefore depends on how each
 * provider is scoped.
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
public final class ChooseProfileActionResolverMembersInjector implements MembersInjector<ChooseProfileActionResolver> {
  // Source for cacheManager, read once per injectMembers call.
  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  // Private constructor; instances are made only through create.
  private ChooseProfileActionResolverMembersInjector(Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<ChooseProfileActionResolver> create(
      Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
    return new ChooseProfileActionResolverMembersInjector(cacheManagerProvider, sessionInfoProvider);
  }

  // Assigns cacheManager first, then sessionInfo; both are set before the call returns, and a null
  // instance fails on the first assignment.
  @Override
  public void injectMembers(ChooseProfileActionResolver instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  // Static setter that assigns a single field, so one field can be injected on its own.
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.ChooseProfileActionResolver.cacheManager")
  public static void injectCacheManager(ChooseProfileActionResolver instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.ChooseProfileActionResolver.sessionInfo")
  public static void injectSessionInfo(ChooseProfileActionResolver instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
