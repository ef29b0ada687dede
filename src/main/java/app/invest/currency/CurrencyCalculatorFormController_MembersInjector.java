/*
 * Dagger members injector for CurrencyCalculatorFormController. injectMembers assigns preferences
 * from one provider and fills cacheManager and cacheManager14 from two separate PackageCache
 * providers, so the two caches need not be the same instance. injectCacheManager writes only
 * cacheManager14.
 */
package app.invest.currency;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CurrencyCalculatorFormController_MembersInjector implements MembersInjector<CurrencyCalculatorFormController> {
    public final Provider<PrefsFactory> prefferProvider;

    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<PackageCache> secondCacheManagerProvider;

    private CurrencyCalculatorFormController_MembersInjector(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> secondCacheManagerProvider) {
        this.prefferProvider = prefferProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.secondCacheManagerProvider = secondCacheManagerProvider;
    }

    public static MembersInjector<CurrencyCalculatorFormController> create(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<PackageCache> secondCacheManagerProvider) {
        return new CurrencyCalculatorFormController_MembersInjector(prefferProvider, cacheManagerProvider, secondCacheManagerProvider);
    }

    /**
     * Despite its name, this sets cacheManager14, the field that loadCurrencies and
     * loadCurrencyNames read.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.currency.calculator.CurrencyCalculatorFormController.cacheManager")
    public static void injectCacheManager(CurrencyCalculatorFormController instance, PackageCache cacheManager) {
        instance.cacheManager14 = cacheManager;
    }

    @Override
    public void injectMembers(CurrencyCalculatorFormController instance) {
        instance.preferences = prefferProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        // This must be set before either load method runs, or they log a NullPointerException and
        // return null.
        instance.cacheManager14 = secondCacheManagerProvider.get();
    }
}
