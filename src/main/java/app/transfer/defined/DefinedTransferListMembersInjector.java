/*
 * Dagger-generated field injector for DefinedTransferListController. create stores four providers,
 * and injectMembers takes one value from each and writes it into the controller's preferences,
 * cacheManager, cacheManager2 and sessionInfo fields. injectSessionInfo sets only sessionInfo,
 * from a value the caller already has.
 */
package app.transfer.defined;

import dagger.internal.Provider;
import app.prefs2.PrefsFactory;
import app.cache.PackageCache;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DefinedTransferListMembersInjector implements MembersInjector<DefinedTransferListController> {
  public final Provider<PrefsFactory> preferencesProvider;

  /**
   * A second provider of the same type, so cacheManager and cacheManager2 can get different
   * instances, depending on how each provider is bound.
   */
  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<ProfileManager> sessionInfoProvider;

  /**
   * Private, so instances come only through create.
   */
  private DefinedTransferListMembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2,
      Provider<ProfileManager> sessionInfoProvider) {
    this.preferencesProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<DefinedTransferListController> create(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2, Provider<ProfileManager> sessionInfoProvider) {
    return new DefinedTransferListMembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2, sessionInfoProvider);
  }

  @Override
  public void injectMembers(DefinedTransferListController instance) {
    // Each provider's get() is called once per injection; whether a new or a shared object comes
    // back depends on that provider's binding.
    instance.preferences = preferencesProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.cacheManager2 = cacheManagerProvider2.get();
    instance.sessionInfo = sessionInfoProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.transfer.defined.InvestDefinedTransferListController.sessionInfo")
  public static void injectSessionInfo(DefinedTransferListController instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
