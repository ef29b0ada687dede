/*
 * Dagger members injector for DynamicStartDialogController, built from three providers: one for
 * the preferences factory and two for PackageCache. injectMembers fills three fields in order: the
 * inherited preferences field, the cacheManager declared in BaseListController, and the
 * controller's own cacheManager.
 */
package app.dynamicmenu2;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DynamicStartDialogControllerMembersInjector implements dagger.MembersInjector<DynamicStartDialogController> {
  public final dagger.internal.Provider<PrefsFactory> prefferProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  public final dagger.internal.Provider<PackageCache> secondCacheManagerProvider;

  private DynamicStartDialogControllerMembersInjector(
      dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<PackageCache> secondCacheManagerProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.secondCacheManagerProvider = secondCacheManagerProvider;
  }

  public static dagger.MembersInjector<DynamicStartDialogController> create(
      dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<PackageCache> secondCacheManagerProvider) {
    return new DynamicStartDialogControllerMembersInjector(prefferProvider, cacheManagerProvider, secondCacheManagerProvider);
  }

  @Override
  public void injectMembers(DynamicStartDialogController instance) {
    instance.preferences = prefferProvider.get();
    ((app.dynamiclist.BaseListController) instance).cacheManager = cacheManagerProvider.get();
    // The subclass field takes its instance from a separate provider, so the two fields may hold
    // different caches, depending on the bindings.
    injectCacheManager(instance, secondCacheManagerProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog.DynamicStartDialogController.cacheManager")
  public static void injectCacheManager(DynamicStartDialogController instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
