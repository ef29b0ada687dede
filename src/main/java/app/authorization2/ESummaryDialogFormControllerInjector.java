/*
 * Implements Dagger's MembersInjector for OperationAuthorizationController. It holds four
 * providers and copies one value from each into the matching controller field when injectMembers
 * runs. Instances are built only through create, because the constructor is private. The two
 * static helpers each set a single field without needing an injector instance.
 */
package app.authorization2;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.security.keys.CryptoProcessor;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ESummaryDialogFormControllerInjector implements MembersInjector<OperationAuthorizationController> {
    /**
     * Each provider is read again on every injectMembers call, so one injector can serve many
     * controller instances.
     */
    public final Provider<PrefsFactory> preffer;
    public final Provider<PackageCache> cacheManager;
    public final Provider<CryptoProcessor> cmsModule;
    public final Provider<ProfileManager> sessionInfo;

    private ESummaryDialogFormControllerInjector(Provider<PrefsFactory> prefferProvider,
                                                 Provider<PackageCache> cacheManagerProvider,
                                                 Provider<CryptoProcessor> cmsModuleProvider,
                                                 Provider<ProfileManager> sessionInfoProvider) {
        this.preffer = prefferProvider;
        this.cacheManager = cacheManagerProvider;
        this.cmsModule = cmsModuleProvider;
        this.sessionInfo = sessionInfoProvider;
    }

    @java.lang.Override
    public void injectMembers(OperationAuthorizationController instance) {
        // Field names differ from provider names here: preffer fills preferences, cmsModule fills
        // cryptoService and sessionInfo fills dispatcher.
        instance.preferences = preffer.get();
        instance.cacheManager = cacheManager.get();
        instance.cryptoService = cmsModule.get();
        instance.dispatcher = sessionInfo.get();
    }

    /**
     * Takes the providers in the same order the constructor stores them; passing two of them in
     * swapped positions would put a value into the wrong field.
     */
    public static MembersInjector<OperationAuthorizationController> create(
            Provider<PrefsFactory> prefferProvider,
            Provider<PackageCache> cacheManagerProvider,
            Provider<CryptoProcessor> cmsModuleProvider,
            Provider<ProfileManager> sessionInfoProvider) {
        return new ESummaryDialogFormControllerInjector(prefferProvider, cacheManagerProvider, cmsModuleProvider, sessionInfoProvider);
    }

    /**
     * Sets only cryptoService and leaves every other field untouched.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogFormController.cmsModule")
    public static void injectCmsModule(OperationAuthorizationController instance, CryptoProcessor cmsModule) {
        instance.cryptoService = cmsModule;
    }

    /**
     * Sets only dispatcher, the same field that injectMembers fills from the sessionInfo provider.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogFormController.sessionInfo")
    public static void injectSessionInfo(OperationAuthorizationController instance, ProfileManager sessionInfo) {
        instance.dispatcher = sessionInfo;
    }
}
