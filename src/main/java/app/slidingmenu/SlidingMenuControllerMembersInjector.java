/*
 * Copies three provider-supplied dependencies into a SlidingMenuController's fields. create keeps
 * the providers, and each injectMembers call asks every provider for a value and writes
 * preferences, packageManager and cacheManager in that order. injectCacheManager writes only
 * cacheManager, from a value the caller already holds.
 */
package app.slidingmenu;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuController;

@QualifierMetadata
@DaggerGenerated
public final class SlidingMenuControllerMembersInjector implements MembersInjector<SlidingMenuController> {
    /**
     * Feeds packageManager, not cacheManager, in injectMembers.
     */
    public final Provider<PackageCache> cacheManagerProvider;
    /**
     * Feeds cacheManager; it has the same type as cacheManagerProvider, so only position tells the
     * two apart.
     */
    public final Provider<PackageCache> secondCacheManagerProvider;
    public final Provider<PrefsFactory> prefferProvider;

    /**
     * Parameter order differs from field declaration order; the constructor is private, so callers
     * go through create.
     */
    private SlidingMenuControllerMembersInjector(Provider<PrefsFactory> prefferProvider,
            Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> secondCacheManagerProvider) {
        this.prefferProvider = prefferProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.secondCacheManagerProvider = secondCacheManagerProvider;
    }

    /**
     * The order is prefferProvider first, then the two PackageCache sources. Both of those share
     * one type, so swapping them would swap packageManager and cacheManager without any compile
     * error.
     */
    public static MembersInjector<SlidingMenuController> create(Provider<PrefsFactory> prefferProvider,
            Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> secondCacheManagerProvider) {
        return new SlidingMenuControllerMembersInjector(prefferProvider, cacheManagerProvider,
                secondCacheManagerProvider);
    }

    /**
     * Every get() runs again on each call. cacheManagerProvider feeds packageManager and
     * secondCacheManagerProvider feeds cacheManager.
     */
    @Override
    public void injectMembers(SlidingMenuController instance) {
        instance.preferences = prefferProvider.get();
        instance.packageManager = cacheManagerProvider.get();
        instance.cacheManager = secondCacheManagerProvider.get();
    }

    /**
     * The annotation names the field this helper sets; no provider is consulted, so the given
     * value, null included, lands in cacheManager as is.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuController.cacheManager")
    public static void injectCacheManager(SlidingMenuController instance, PackageCache cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
