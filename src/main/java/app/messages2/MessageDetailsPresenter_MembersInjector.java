/*
 * Implements Dagger's MembersInjector for the message detail presenter, filling its preferences,
 * cacheManager and cacheManager2 fields from three providers. Each field gets its own provider, so
 * which instances they receive depends on the bindings passed to create. injectMembers sets the
 * first two fields directly and delegates the last to the static injectCacheManager.
 */
package app.messages2;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MessageDetailsPresenter_MembersInjector
    implements MembersInjector<MessageDetailsPresenter> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * Separate from cacheManagerProvider even though both supply a PackageCache.
   */
  public final Provider<PackageCache> cacheManager2Provider;

  private MessageDetailsPresenter_MembersInjector(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManager2Provider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManager2Provider = cacheManager2Provider;
  }

  /**
   * The constructor is private, so create is the only way to build this injector.
   */
  public static MembersInjector<MessageDetailsPresenter> create(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManager2Provider) {
    return new MessageDetailsPresenter_MembersInjector(prefferProvider, cacheManagerProvider, cacheManager2Provider);
  }

  @Override
  public void injectMembers(MessageDetailsPresenter instance) {
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    // get() is called once per field on each injection, in the order shown.
    injectCacheManager(instance, cacheManager2Provider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.loyalty.detail.InvestLoyaltyMessageDetailsFormController.cacheManager")
  public static void injectCacheManager(MessageDetailsPresenter instance, PackageCache cacheManager) {
    instance.cacheManager2 = cacheManager;
  }
}
