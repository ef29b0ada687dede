/*
 * Dagger MembersInjector for RestartApplicationHandler that holds two Providers, one for the
 * inherited cacheManager and one for sessionInfo. create is the only public way to build it.
 * injectSessionInfo assigns sessionInfo alone from a ProfileManager the caller supplies.
 */
package app.appearance;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestartApplicationHandlerMembersInjector implements MembersInjector<RestartApplicationHandler> {
    /**
     * cacheManager is a field inherited by the handler, because RestartApplicationHandler declares
     * only sessionInfo.
     */
    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    /**
     * The constructor is private, so instances come only through create.
     */
    private RestartApplicationHandlerMembersInjector(Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static MembersInjector<RestartApplicationHandler> create(Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
        return new RestartApplicationHandlerMembersInjector(cacheManagerProvider, sessionInfoProvider);
    }

    /**
     * Fills the inherited cacheManager plus sessionInfo, calling get() on each held Provider per
     * injection.
     */
    @Override
    public void injectMembers(RestartApplicationHandler instance) {
        instance.cacheManager = cacheManagerProvider.get();
        instance.sessionInfo = sessionInfoProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.skin.RestartApplicationhandler.sessionInfo")
    public static void injectSessionInfo(RestartApplicationHandler instance, ProfileManager sessionInfo) {
        // The value is assigned directly with no Provider, so the caller controls which
        // ProfileManager instance the handler keeps.
        instance.sessionInfo = sessionInfo;
    }
}
