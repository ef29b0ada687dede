package app.invest.currency;

import app.inject.MembersInjector;
import app.provider.Provider2;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects three fields. cacheManager and cacheManager14 come from separate PackageCache providers,
 * so they need not be the same instance.
 */
@DaggerGenerated
@QualifierMetadata
public final class CurrencyCalculatorFormController_MembersInjector implements MembersInjector<CurrencyCalculatorFormController> {
    public final Provider2<PrefsFactory> prefferProvider;

    public final Provider2<PackageCache> cacheManagerProvider;

    public final Provider2<PackageCache> secondCacheManagerProvider;

    private CurrencyCalculatorFormController_MembersInjector(Provider2<PrefsFactory> prefferProvider, Provider2<PackageCache> cacheManagerProvider, Provider2<PackageCache> secondCacheManagerProvider) {
        this.prefferProvider = prefferProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.secondCacheManagerProvider = secondCacheManagerProvider;
    }

    /**
     * The order must match the constructor. Both cache providers share a type, so a swap compiles
     * silently.
     */
    public static MembersInjector<CurrencyCalculatorFormController> create(Provider2<PrefsFactory> prefferProvider, Provider2<PackageCache> cacheManagerProvider, Provider2<PackageCache> secondCacheManagerProvider) {
        return new CurrencyCalculatorFormController_MembersInjector(prefferProvider, cacheManagerProvider, secondCacheManagerProvider);
    }

    /**
     * Sets only cacheManager14, the field loadCurrencies and loadCurrencyNames read.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.currency.calculator.CurrencyCalculatorFormController.cacheManager")
    public static void injectCacheManager(CurrencyCalculatorFormController instance, PackageCache cacheManager) {
        instance.cacheManager14 = cacheManager;
    }

    @Override
    public void injectMembers(CurrencyCalculatorFormController instance) {
        instance.preferences = prefferProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.cacheManager14 = secondCacheManagerProvider.get();
    }
}
