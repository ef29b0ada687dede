/*
 * Fills the injected fields of a TokenAuthController from Dagger providers. Instances come only
 * from create, since the constructor is private, and injectMembers calls get once on each of the
 * four providers. Two providers supply PackageCache. The first goes to the FormController field
 * named cacheManager, reached through a cast, and the second goes to the same-named field declared
 * in TokenAuthController, which hides the inherited one. The static inject methods each set one
 * subclass field, for callers that inject fields individually.
 */
package app.access;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TokenAuthController_MembersInjector implements MembersInjector<TokenAuthController> {
    /**
     * Supplies the inherited FormController cacheManager field.
     */
    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<PrefsFactory> preferencesProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    /**
     * Supplies TokenAuthController's own cacheManager, the one export reads.
     */
    public final Provider<PackageCache> secondCacheManagerProvider;

    private TokenAuthController_MembersInjector(Provider<PrefsFactory> preferencesProvider,
            Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider,
            Provider<PackageCache> secondCacheManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.secondCacheManagerProvider = secondCacheManagerProvider;
    }

    @Override
    public void injectMembers(TokenAuthController instance) {
        // Assigns in this order: preferences, the inherited cache, the session manager, then the
        // subclass cache. Each provider is asked once for each injected instance.
        instance.preferences = preferencesProvider.get();
        ((app.form3.FormController) instance).cacheManager = cacheManagerProvider.get();
        instance.sessionInfo = sessionInfoProvider.get();
        instance.cacheManager = secondCacheManagerProvider.get();
    }

    public static MembersInjector<TokenAuthController> create(Provider<PrefsFactory> preferencesProvider,
            Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider,
            Provider<PackageCache> secondCacheManagerProvider) {
        return new TokenAuthController_MembersInjector(preferencesProvider, cacheManagerProvider, sessionInfoProvider,
                secondCacheManagerProvider);
    }

    /**
     * Sets only TokenAuthController's own cacheManager and leaves the inherited field untouched.
     */
    @InjectedFieldSignature(
            "eu.pelravex.mobilebanking.invest.ui.access.InvestChangePasswordFormController.cacheManager")
    public static void injectCacheManager(TokenAuthController instance, PackageCache cacheManager) {
        instance.cacheManager = cacheManager;
    }

    @InjectedFieldSignature(
            "eu.pelravex.mobilebanking.invest.ui.access.InvestChangePasswordFormController.sessionInfo")
    public static void injectSessionInfo(TokenAuthController instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }
}
