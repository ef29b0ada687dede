package app.telmerio;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the controller's injected fields from four providers. The three PackageCache providers are
 * held separately and are each resolved on their own.
 */
@QualifierMetadata
@DaggerGenerated
public final class CardBravaToListControllerMembersInjector implements MembersInjector<CardBravaToListController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<PackageCache> cacheManagerProvider2;

  public final Provider<PackageCache> cacheManagerProvider3;

  private CardBravaToListControllerMembersInjector(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2,
      Provider<PackageCache> cacheManagerProvider3) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManagerProvider2 = cacheManagerProvider2;
    this.cacheManagerProvider3 = cacheManagerProvider3;
  }

  @Override
  public void injectMembers(CardBravaToListController instance) {
    // preferences, cacheManager and cacheManager2 are not declared on the controller itself; they
    // come from its supertype.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.cacheManager2 = cacheManagerProvider2.get();
    instance.blockadeCacheManager = cacheManagerProvider3.get();
  }

  public static MembersInjector<CardBravaToListController> create(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2,
      Provider<PackageCache> cacheManagerProvider3) {
    return new CardBravaToListControllerMembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2, cacheManagerProvider3);
  }

  /**
   * Sets only blockadeCacheManager, the field onPackageLoaded reads for the card lookup. The other
   * cache fields are left untouched.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.blockade.InvestTelmeRioListController.cacheManager")
  public static void injectCacheManager(CardBravaToListController instance,
      PackageCache cacheManager) {
    instance.blockadeCacheManager = cacheManager;
  }
}
