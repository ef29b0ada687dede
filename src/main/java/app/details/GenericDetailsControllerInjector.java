/*
 * Dagger member injector for GenericDetailsController. create stores four providers, and
 * injectMembers draws one value from each and writes it into the matching field. The static inject
 * methods each set a single field, for components that inject only that field.
 */
package app.details;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.cache.PackageCache;
import app.details.format.QuareLioFormatter;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Member injector. prefsFactory and cacheManager are not declared in GenericDetailsController, so
 * they belong to its superclass. quareLioUtils and cacheManager7 are declared on the
 * controller. Both PackageCache providers are queried, one for each of the two cache fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class GenericDetailsControllerInjector implements MembersInjector<GenericDetailsController> {
    public final Provider<PrefsFactory> prefferProvider;
    public final Provider<PackageCache> cacheManagerProvider;
    public final Provider<QuareLioFormatter> quareLioUtilsProvider;
    public final Provider<PackageCache> cacheManagerProvider2;

    /**
     * Private, so instances come from create.
     */
    private GenericDetailsControllerInjector(Provider<PrefsFactory> provider, Provider<PackageCache> provider2, Provider<QuareLioFormatter> provider3, Provider<PackageCache> provider4) {
        this.prefferProvider = provider;
        this.cacheManagerProvider = provider2;
        this.quareLioUtilsProvider = provider3;
        this.cacheManagerProvider2 = provider4;
    }

    public static MembersInjector<GenericDetailsController> create(Provider<PrefsFactory> provider, Provider<PackageCache> provider2, Provider<QuareLioFormatter> provider3, Provider<PackageCache> provider4) {
        return new GenericDetailsControllerInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(GenericDetailsController genericDetailsController) {
        // Each get() runs once per injection; whether the value is fresh or shared depends on each
        // provider's binding.
        genericDetailsController.preferences = this.prefferProvider.get();
        genericDetailsController.cacheManager = this.cacheManagerProvider.get();
        genericDetailsController.quareLioUtils = this.quareLioUtilsProvider.get();
        genericDetailsController.cacheManager7 = this.cacheManagerProvider2.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.genericdetails.GenericDetailsController.cacheManager")
    public static void injectCacheManager(GenericDetailsController instance, PackageCache cacheManager) {
        // Writes cacheManager7, the controller's own field, and leaves the inherited cacheManager
        // alone.
        instance.cacheManager7 = cacheManager;
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.genericdetails.GenericDetailsController.quareLioUtils")
    public static void injectQuareLioUtils(GenericDetailsController instance, QuareLioFormatter quareLioUtils) {
        // Sets quareLioUtils only; the other three fields are untouched.
        instance.quareLioUtils = quareLioUtils;
    }
}
