/*
 * Dagger members injector that assigns a preferences object and two PackageCache values to a
 * SubMenuController that has already been constructed. Because it works on an existing instance,
 * everything the controller's constructors do, including sending the submenu request, happens
 * before these fields are set. export and loadPageDescriptor read cacheManager5, so they need
 * injection to have run first.
 */
package app.submenu;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubMenuControllerMembersInjector implements dagger.MembersInjector<SubMenuController> {
	public final dagger.internal.Provider<PrefsFactory> preferencesProvider;

	public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

	/**
	 * A separate provider from cacheManagerProvider, so cacheManager and cacheManager5 may or may
	 * not be the same object, depending on the bindings.
	 */
	public final dagger.internal.Provider<PackageCache> secondCacheManagerProvider;

	private SubMenuControllerMembersInjector(dagger.internal.Provider<PrefsFactory> prefferProvider,
			dagger.internal.Provider<PackageCache> cacheManagerProvider, dagger.internal.Provider<PackageCache> cacheManagerProvider2) {
		this.preferencesProvider = prefferProvider;
		this.cacheManagerProvider = cacheManagerProvider;
		this.secondCacheManagerProvider = cacheManagerProvider2;
	}

	public static dagger.MembersInjector<SubMenuController> create(dagger.internal.Provider<PrefsFactory> prefferProvider,
			dagger.internal.Provider<PackageCache> cacheManagerProvider, dagger.internal.Provider<PackageCache> cacheManagerProvider2) {
		return new SubMenuControllerMembersInjector(prefferProvider, cacheManagerProvider, cacheManagerProvider2);
	}

	@InjectedFieldSignature("eu.pelravex.mobilebanking.ui.submenu.eSubMenuListController.cacheManager")
	public static void injectCacheManager(SubMenuController instance, PackageCache cacheManager) {
		instance.cacheManager5 = cacheManager;
	}

	@Override
	public void injectMembers(SubMenuController instance) {
		instance.preferences = preferencesProvider.get();
		instance.cacheManager = cacheManagerProvider.get();
		instance.cacheManager5 = secondCacheManagerProvider.get();
	}
}
