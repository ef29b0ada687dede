/*
 * Fills a FormController's injected fields from two providers. injectMembers sets preferences from
 * the preferences provider, and sets cacheManager through the static helper. The helper can also
 * be called on its own with a ready cache instance. Each injectMembers call asks both providers
 * for an instance.
 */
package app.form3;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.dynamicmenu.ActivityController;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FormController_MembersInjector<T extends ActivityController> implements MembersInjector<FormController<T>> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  private FormController_MembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static <T extends ActivityController> MembersInjector<FormController<T>> create(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider) {
    return new FormController_MembersInjector<T>(prefferProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(FormController<T> instance) {
    // FormController does not declare preferences itself, so this field comes from a supertype.
    instance.preferences = prefferProvider.get();
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormController.cacheManager")
  public static <T extends ActivityController> void injectCacheManager(FormController<T> instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
