/*
 * Fills the injected fields of PortfolioListController through Dagger's MembersInjector interface,
 * taking each value from its own provider. create stores three providers. injectMembers then gets
 * one value from each and assigns preferences, cacheManager and cacheManager4 in that order. Two
 * separate PackageCache providers feed cacheManager and cacheManager4, so the two fields can
 * receive different instances.
 */
package app.invest.portfolio;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import dagger.internal.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PortfolioListControllerMembersInjector implements MembersInjector<PortfolioListController> {

    public final Provider<PrefsFactory> prefferProvider;

    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<PackageCache> secondCacheManagerProvider;

    private PortfolioListControllerMembersInjector(Provider<PrefsFactory> prefferProvider,
                                           Provider<PackageCache> cacheManagerProvider,
                                           Provider<PackageCache> secondCacheManagerProvider) {
        
        this.prefferProvider = prefferProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.secondCacheManagerProvider = secondCacheManagerProvider;
    }

    /**
     * This is the only way to build the injector, because the constructor is private. The
     * arguments keep their order: preferences, then the cache for cacheManager, then the cache for
     * cacheManager4.
     */
    public static MembersInjector<PortfolioListController> create(Provider<PrefsFactory> prefferProvider,
                                                           Provider<PackageCache> cacheManagerProvider,
                                                           Provider<PackageCache> secondCacheManagerProvider) {
        
    return new PortfolioListControllerMembersInjector(prefferProvider, cacheManagerProvider, secondCacheManagerProvider);
    }

  
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.portfolio.InvestPortfolioListController.cacheManager")
    public static void injectCacheManager(PortfolioListController instance, PackageCache cacheManager) {
        instance.cacheManager4 = cacheManager;
    }

    @Override
    public void injectMembers(PortfolioListController instance) {
        instance.preferences = prefferProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.cacheManager4 = secondCacheManagerProvider.get();
    }
}
