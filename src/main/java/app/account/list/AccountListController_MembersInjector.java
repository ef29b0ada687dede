/*
 * Dagger-generated injector that fills AccountListController's preferences, cacheManager and
 * cacheManager9 fields from three providers. injectMembers calls each provider's get once per
 * injection. The two PackageCache providers are separate, so each cache field gets whatever its
 * own binding supplies. The constructor is private and create is the factory, while the static
 * injectCacheManager writes only cacheManager9.
 */
package app.account.list;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountListController_MembersInjector implements MembersInjector<AccountListController> {
  public final Provider<PrefsFactory> prefsFactoryProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<PackageCache> cacheManager9Provider;

  private AccountListController_MembersInjector(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2) {
    this.prefsFactoryProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cacheManager9Provider = cacheManagerProvider2;
  }

  public static MembersInjector<AccountListController> create(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<PackageCache> cacheManagerProvider2) {
    return new AccountListController_MembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2);
  }

  @Override
  public void injectMembers(AccountListController instance) {
    // preferences and cacheManager are not declared in AccountListController, so these writes
    // reach fields it inherits.
    instance.preferences = prefsFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.cacheManager9 = cacheManager9Provider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.account.AccountListController.cacheManager")
  public static void injectCacheManager(AccountListController instance, PackageCache cacheManager) {
    instance.cacheManager9 = cacheManager;
  }
}
