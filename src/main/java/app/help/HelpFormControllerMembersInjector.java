/*
 * Dagger-generated injector that fills four HelpFormController fields from separate providers:
 * three inherited fields and sessionInfo.
 */
package app.help;

import app.cache.PackageCache;
import dagger.MembersInjector;
import app.prefs2.PrefsFactory;
import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HelpFormControllerMembersInjector implements MembersInjector<HelpFormController> {
  public final Provider<PrefsFactory> preferenceProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * A second PackageCache provider. baseCacheManager and cacheManager each get their own value
   * from separate providers, so they need not be the same instance.
   */
  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<ProfileManager> sessionInfoProvider;

  private HelpFormControllerMembersInjector(Provider<PrefsFactory> preferenceProvider, Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2, Provider<ProfileManager> sessionInfoProvider) {
    this.preferenceProvider = preferenceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<HelpFormController> create(Provider<PrefsFactory> preferenceProvider, Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2, Provider<ProfileManager> sessionInfoProvider) {
    return new HelpFormControllerMembersInjector(preferenceProvider, cacheManagerProvider, cacheManagerProvider2, sessionInfoProvider);
  }

  /**
   * The three inherited fields are assigned directly and sessionInfo through injectSessionInfo;
   * all four values are taken from their providers on each call.
   */
  @Override
  public void injectMembers(HelpFormController instance) {
    instance.preferences = preferenceProvider.get();
    instance.baseCacheManager = cacheManagerProvider.get();
    instance.cacheManager = cacheManagerProvider2.get();
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  /**
   * Static, so sessionInfo can be injected without touching the other fields.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.help.eHelpFormController.sessionInfo")
  public static void injectSessionInfo(HelpFormController instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
