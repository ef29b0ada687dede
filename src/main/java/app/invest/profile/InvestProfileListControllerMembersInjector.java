/*
 * Dagger members injector for InvestProfileListController, holding one provider per injected field
 * and built only through create. Each injectMembers call takes one value from every provider with
 * get(), so instance reuse depends on each provider's scope.
 */
package app.invest.profile;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for InvestProfileListController. preferences and cacheManager are set directly, and
 * sessionInfo goes through the static setter.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestProfileListControllerMembersInjector implements MembersInjector<InvestProfileListController> {
  // Supplies the value stored in the preferences field.
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  // Private constructor; its argument order matches create.
  private InvestProfileListControllerMembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<InvestProfileListController> create(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new InvestProfileListControllerMembersInjector(prefferProvider, cacheManagerProvider, sessionInfoProvider);
  }

  // Assigns in order preferences, cacheManager, then sessionInfo; a null instance fails on the
  // first assignment.
  @Override
  public void injectMembers(InvestProfileListController instance) {
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  // Static setter for sessionInfo alone, which injectMembers also uses.
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.profiles.InvestProfileListController.sessionInfo")
  public static void injectSessionInfo(InvestProfileListController instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
