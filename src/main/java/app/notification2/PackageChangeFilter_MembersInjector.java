/*
 * Dagger member injector that fills PackageChangeFilter.sessionInfo: injectMembers asks the stored
 * provider for a ProfileManager and assigns it through injectSessionInfo.
 */
package app.notification2;

import dagger.MembersInjector;
import dagger.internal.Providers;

import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PackageChangeFilter_MembersInjector implements MembersInjector<PackageChangeFilter> {
  /**
   * Queried once per injectMembers call, so each injection gets whatever the provider returns at
   * that moment.
   */
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public PackageChangeFilter_MembersInjector(dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  /**
   * Same as the constructor, offered beside createFromProvider.
   */
  public static MembersInjector<PackageChangeFilter> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new PackageChangeFilter_MembersInjector(sessionInfoProvider);
  }

  @Override
  public void injectMembers(PackageChangeFilter instance) {
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.repository.cachenotification.CacheFilterImpl.sessionInfo")
  public static void injectSessionInfo(PackageChangeFilter instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  /**
   * Wraps a javax.inject Provider into Dagger's provider type so it can back the same injector as
   * create.
   */
  public static MembersInjector<PackageChangeFilter> createFromProvider(
      Provider<ProfileManager> sessionInfoProvider) {
    return new PackageChangeFilter_MembersInjector(Providers.asDaggerProvider(sessionInfoProvider));
  }
}
