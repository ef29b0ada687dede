/*
 * Dagger members injector for InformationFormController. injectMembers fills the form's
 * preferences, base cache manager and own cache manager from three providers, calling get once on
 * each.
 */
package app.information.ui;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InformationFormControllerInjector implements MembersInjector<InformationFormController> {
	/**
	 * Feeds the controller's cacheManager field, while cacheManagerProvider feeds
	 * baseCacheManager.
	 */
	public final Provider<PackageCache> cacheManagerProvider2;

	public final Provider<PrefsFactory> prefferProvider;
	public final Provider<PackageCache> cacheManagerProvider;

	private InformationFormControllerInjector(Provider<PrefsFactory> prefferProvider,
								Provider<PackageCache> cacheManagerProvider,
								Provider<PackageCache> cacheManagerProvider2) {
		this.prefferProvider = prefferProvider;
		this.cacheManagerProvider = cacheManagerProvider;
		this.cacheManagerProvider2 = cacheManagerProvider2;
	}

	/**
	 * Argument order matters: preferences first, then the base cache, then the form's own cache.
	 * Swapping the two PackageCache providers would swap the fields they fill.
	 */
	public static MembersInjector<InformationFormController> create(Provider<PrefsFactory> prefferProvider,
					Provider<PackageCache> cacheManagerProvider,
					Provider<PackageCache> cacheManagerProvider2) {
		return new InformationFormControllerInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2);
	}

	@Override
	public void injectMembers(InformationFormController instance) {
		instance.preferences = prefferProvider.get();
		instance.baseCacheManager = cacheManagerProvider.get();
		instance.cacheManager = cacheManagerProvider2.get();
	}

	/**
	 * Sets only cacheManager and leaves preferences and baseCacheManager unchanged.
	 */
	@InjectedFieldSignature("eu.pelravex.mobilebanking.ui.information.eInformationFormController.cacheManager")
	public static void injectCacheManager(InformationFormController instance, PackageCache cacheManager) {
		instance.cacheManager = cacheManager;
	}
}
