package app.notification2;

import app.injection.MembersInjector;
import app.providers.Provider2;
import app.providers.ProviderWrapper;

import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PackageChangeFilter_MembersInjector implements MembersInjector<PackageChangeFilter> {
  public final Provider2<ProfileManager> sessionInfoProvider;

  public PackageChangeFilter_MembersInjector(Provider2<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<PackageChangeFilter> create(
      Provider2<ProfileManager> sessionInfoProvider) {
    return new PackageChangeFilter_MembersInjector(sessionInfoProvider);
  }

  @Override
  public void injectMembers(PackageChangeFilter instance) {
    // Asks the provider for a ProfileManager on every injection; any scoping comes from the
    // provider itself.
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.repository.cachenotification.CacheFilterImpl.sessionInfo")
  public static void injectSessionInfo(PackageChangeFilter instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  /**
   * Wraps a javax.inject Provider into Provider2, so the same injector can be built from either
   * kind.
   */
  public static MembersInjector<PackageChangeFilter> createFromProvider(
      Provider<ProfileManager> sessionInfoProvider) {
    return new PackageChangeFilter_MembersInjector(ProviderWrapper.wrap(sessionInfoProvider));
  }
}
