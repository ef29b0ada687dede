/*
 * Dagger MembersInjector for ChangeAppearanceController. It stores three Providers, and
 * injectMembers takes one value from each and assigns them to preferences, cacheManager and
 * sessionInfo. The controller declares only sessionInfo, so the other two are fields it inherits.
 * injectSessionInfo sets that single field from a value the caller already holds.
 */
package app.appearance;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeAppearanceControllerMembersInjector implements MembersInjector<ChangeAppearanceController> {
    public final Provider<PrefsFactory> prefferProvider;

    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    /**
     * The constructor is private, so instances are built only through create.
     */
    private ChangeAppearanceControllerMembersInjector(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
        this.prefferProvider = prefferProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static MembersInjector<ChangeAppearanceController> create(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
        return new ChangeAppearanceControllerMembersInjector(prefferProvider, cacheManagerProvider, sessionInfoProvider);
    }

    @Override
    public void injectMembers(ChangeAppearanceController instance) {
        // get() is called on every Provider each time injectMembers runs; whether the result is
        // shared or new depends on how that Provider is bound.
        instance.preferences = prefferProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.sessionInfo = sessionInfoProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.skin.ChangeAppearanceController.sessionInfo")
    public static void injectSessionInfo(ChangeAppearanceController instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }
}
