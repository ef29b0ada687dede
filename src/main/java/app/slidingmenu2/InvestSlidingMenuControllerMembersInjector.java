/*
 * Injects four fields of InvestSlidingMenuController for Dagger, each from its own provider. Two
 * separate PackageCache providers feed two different fields, packageCache and cacheManager, so
 * they may receive distinct instances. Field names differ from provider names: prefferProvider
 * fills preferences and sessionInfoProvider fills menuSettings. Instances come only from the
 * static create factory.
 */
package app.slidingmenu2;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuController;

@QualifierMetadata
@DaggerGenerated
public final class InvestSlidingMenuControllerMembersInjector implements MembersInjector<InvestSlidingMenuController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * Second PackageCache provider; the argument order in create decides which provider reaches
   * packageCache and which reaches cacheManager, so swapping the arguments swaps the caches.
   */
  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<ProfileManager> sessionInfoProvider;

  private InvestSlidingMenuControllerMembersInjector(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2, Provider<ProfileManager> sessionInfoProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<InvestSlidingMenuController> create(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> cacheManagerProvider2, Provider<ProfileManager> sessionInfoProvider) {
      return new InvestSlidingMenuControllerMembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2, sessionInfoProvider);
  }

  @Override
  public void injectMembers(InvestSlidingMenuController instance) {
    instance.preferences = prefferProvider.get();
    instance.packageCache = cacheManagerProvider.get();
    instance.cacheManager = cacheManagerProvider2.get();
    instance.menuSettings = sessionInfoProvider.get();
  }

  /**
   * Static single-field injectors exist only for cacheManager and menuSettings. preferences and
   * packageCache are set only through injectMembers.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuController.cacheManager")
  public static void injectCacheManager(InvestSlidingMenuController instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * The annotation names a sessionInfo field, yet the value is written to menuSettings.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuController.sessionInfo")
  public static void injectSessionInfo(InvestSlidingMenuController instance, ProfileManager sessionInfo) {
    instance.menuSettings = sessionInfo;
  }
}
