/*
 * Implements Dagger's MembersInjector for DynamicFormController. It stores five providers,
 * including two separate PackageCache providers. injectMembers pulls one value from each provider
 * into a controller field, and the three static helpers each set a single field on an existing
 * instance. Instances come only from create, because the constructor is private.
 */
package app.dynamicform;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.cryptoparams.NaiveCryptoParams;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DynamicFormControllerInjector implements MembersInjector<DynamicFormController> {
    public final Provider<PrefsFactory> preffer;
    /**
     * This and cacheManagerCopy both supply PackageCache but fill different fields: this one fills
     * cacheManager and cacheManagerCopy fills cacheManager3.
     */
    public final Provider<PackageCache> cacheManagerProvider;
    public final Provider<NaiveCryptoParams> naiveCryptoParamsProvider;
    public final Provider<PackageCache> cacheManagerCopy;
    public final Provider<ProfileManager> sessionInfoProvider;

    private DynamicFormControllerInjector(Provider<PrefsFactory> prefferProvider,
                                          Provider<PackageCache> cacheManagerProvider,
                                          Provider<NaiveCryptoParams> naiveCryptoParamsProvider,
                                          Provider<PackageCache> cacheManagerCopy,
                                          Provider<ProfileManager> sessionInfoProvider) {
        // The stored order matches the create parameters one to one, so two providers of the same
        // type passed in swapped positions would fill the wrong cache field without any compile
        // error.
        this.preffer = prefferProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.naiveCryptoParamsProvider = naiveCryptoParamsProvider;
        this.cacheManagerCopy = cacheManagerCopy;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    @java.lang.Override
    public void injectMembers(DynamicFormController instance) {
        instance.preferences = preffer.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.naiveCryptoParams = naiveCryptoParamsProvider.get();
        // export reads from cacheManager3, so this assignment decides which cache export consults
        // for the dynamic form package.
        instance.cacheManager3 = cacheManagerCopy.get();
        instance.sessionInfo = sessionInfoProvider.get();
    }

    /**
     * The parameter order must match the constructor; the two PackageCache providers can be told
     * apart only by position.
     */
    public static MembersInjector<DynamicFormController> create(Provider<PrefsFactory> prefferProvider,
                                                                Provider<PackageCache> cacheManagerProvider,
                                                                Provider<NaiveCryptoParams> naiveCryptoParamsProvider,
                                                                Provider<PackageCache> cacheManagerCopy,
                                                                Provider<ProfileManager> sessionInfoProvider) {
        return new DynamicFormControllerInjector(prefferProvider, cacheManagerProvider, naiveCryptoParamsProvider, cacheManagerCopy, sessionInfoProvider);
    }

    /**
     * Writes cacheManager3, the field that injectMembers fills from cacheManagerCopy, and leaves
     * cacheManager unchanged.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormController.cacheManager")
    public static void injectCacheManager(DynamicFormController instance, PackageCache cacheManager) {
        instance.cacheManager3 = cacheManager;
    }

    /**
     * Replaces only naiveCryptoParams. export passes that field into each CertificateCipher it
     * builds, so the new value applies only to later exports.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormController.naiveCryptoParams")
    public static void injectNaiveCryptoParams(DynamicFormController instance, NaiveCryptoParams naiveCryptoParams) {
        instance.naiveCryptoParams = naiveCryptoParams;
    }

    /**
     * Replaces only sessionInfo, which buildTemplateId checks with isReady before appending the
     * second parameter.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormController.sessionInfo")
    public static void injectSessionInfo(DynamicFormController instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }
}
